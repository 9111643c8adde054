/*
 * Purges expired recycle-bin entries from the database in the background and reports how many were
 * removed. The job returns at once, so the queue moves on before the purge has finished.
 */
package gallery.recycle.job

import android.util.Log
import app.ads.config.remote.EventDispatcher
import app.gallery.repository.MediaRepository
import app.gallery.util.TimeUtils
import app.media.cache.VideoCacheManager
import app.support.event.EventHelper
import app.support.text.StringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import common.text.StringCipher
import gallery.recycle.RecycleJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CleanRecycledDataJob : RecycleJob {

    override fun doJob(): Boolean {
        val repository = MediaRepository(GalleryDataBase.instance.galleryDao())
        // The work runs in GlobalScope on the IO dispatcher, so it is not tied to any caller's
        // lifecycle, and the true returned below does not mean cleanup has succeeded.
        GlobalScope.launch(Dispatchers.IO) {
            val list = repository.dao.getAll()
            Log.d(StringDecoder.decode(byteArrayOf(), 159), StringDecoder.decode(byteArrayOf(), 42) + list.size)
            var invalidCount = 0
            list.forEach {
                // 超过 7 天的条目从回收站移除
                if (TimeUtils.daysSince(it.size) > 7) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 253), StringCipher.decode(byteArrayOf(), 205) + it.path)
                    invalidCount++
                    VideoCacheManager.delete(it.path)
                    repository.deleteItem(it)

                }
            }
            // The event is sent only when at least one entry was removed, and the count is passed
            // both to createArgs and as a separate argument value.
            if (invalidCount > 0) {
                val count = invalidCount.toString()
                val args = EventHelper.createArgs(byteArrayOf(), 248, count)
                args.put(StringCipher.decode(byteArrayOf(), 130), count)
                EventHelper.dispatchEvent(byteArrayOf(), 80, EventDispatcher, args)
            }
        }
        return true
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 137)
        }
    }
}
