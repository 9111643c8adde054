/*
 * Contract for saving one ResultBatch and reading it back, or null.
 */
package app.storage.holder.repository

import app.model.entry.ResultBatch

interface Repository {
    fun save(batch: ResultBatch): Boolean
    fun load(): ResultBatch?
}
