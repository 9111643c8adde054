/*
 * Wraps ItemDao for MediaItem inserts, deletes by id, and three LiveData streams: all items and
 * two lists filtered by name.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import app.cache.dao.ItemDao
import app.gallery.data.entity.MediaItem
import codec.strings.StringDecoder

// 仓库类
class MediaRepository(val dao: ItemDao) {
    /**
     * Reports success only when the dao returns a positive row id.
     */
    fun insert(mediaItem: MediaItem):Boolean{
        val mediaItemId :Long= dao.insert(mediaItem)
        return ( mediaItemId>0 )
    }
    /**
     * Only the id is used to delete, so the other fields of mediaItem do not matter.
     */
    fun deleteItem(mediaItem: MediaItem) {
        dao.deleteById(mediaItem.id)
    }
    val allItems: LiveData<List<MediaItem>> = dao.observeAll()
    // 通过 observeByName() 监听不同名称的 MediaItem
    val favoriteItems: LiveData<List<MediaItem>> = dao.observeByName(StringDecoder.decode(byteArrayOf(), 212))
    val trashedItems: LiveData<List<MediaItem>> = dao.observeByName(StringDecoder.decode(byteArrayOf(), 135))
}
