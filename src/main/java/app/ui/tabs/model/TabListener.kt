/*
 * Callback contract for tab lifecycle and item events: enter, exit and update pass a ContentItem,
 * select and deselect pass an ItemState, and setActive passes an active flag.
 */
package app.ui.tabs.model

import android.content.Context
import app.ui.tabs.page.content.items.model.ContentItem

interface TabListener {
    fun onExit(context:Context, self: ContentItem)

    fun onEnter(context: Context,self: ContentItem)

    fun onSelect(context: Context,self: ItemState)

    fun onDeselect(context: Context,self: ItemState)

    fun onUpdate(context:Context, update:ContentItem)

    fun onCreate()

    fun onDestroy()

    fun onResume()

    fun onPause()

    fun setActive(active: Boolean)
}
