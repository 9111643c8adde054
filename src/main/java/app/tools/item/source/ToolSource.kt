/*
 * Contract for loading items, looking up icons by type code and checking for changes.
 */
package app.tools.item.source

import app.tools.item.model.ToolItem

interface ToolSource {

    suspend fun loadItems(): MutableList<ToolItem>

    fun iconFor(type: Int): Int

    suspend fun hasPendingChanges(items: MutableList<ToolItem>): Boolean
}
