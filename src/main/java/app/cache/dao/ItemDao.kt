/*
 * Declares MediaItem storage: insert, delete by id, and read all items or those matching a name,
 * once or as LiveData.
 */
package app.cache.dao

import androidx.lifecycle.LiveData
import app.core.gallery.db.entity.MediaItem

interface ItemDao {
    fun insert(item: MediaItem): Long

    fun observeByName(name: String): LiveData<List<MediaItem>>

    fun observeAll(): LiveData<List<MediaItem>>

    fun getAll(): List<MediaItem>

    fun deleteById(id: Long)
}
