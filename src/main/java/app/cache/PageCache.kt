package app.cache

import OO0OOO0.oOo00O0.OOO0O0
import app.media.model.MediaItem
import app.media.model.MediaPlaylist
import app.storage.files.deleteJob
import app.storage.files.loadAds
import app.storage.files.scan
import app.storage.files.StorageCleaner
import app.storage.ScopeHelper
import kotlinx.coroutines.withContext

/**
 * 分页缓存管理器
 */
class PageCache {
    private val pageMap: MutableMap<Int, StorageCleaner> by lazy {
        linkedMapOf<Int, StorageCleaner>()
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: PageCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PageCache()
        }

        fun getInstance(): PageCache {
            return instance
        }
    }

    /**
     * 缓存页面并在后台启动任务
     */
    fun addPage(datePager: StorageCleaner) {
        pageMap[datePager.priority] = datePager
        ScopeHelper.launch { scan(datePager) }
    }

    /**
     * 缓存页面并切换协程上下文执行任务
     */
    suspend fun addPageSuspend(datePager: StorageCleaner, pages: (MediaPlaylist) -> Unit) {
        pageMap[datePager.priority] = datePager
        withContext(OOO0O0.oooOOooO) { loadAds(datePager, pages) }
    }

    fun launchOnPage(datePager: StorageCleaner, block: (MediaItem) -> Unit) {
        ScopeHelper.launch(deleteJob(datePager, block))
    }

    fun updatePageItems(priority: Int, mediaItems: List<MediaItem>) {
        pageMap[priority]?.let {
            ScopeHelper.launch { mediaItems.forEach { item -> it.delete(item) } }
        }
    }
}
