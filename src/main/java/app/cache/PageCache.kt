package app.cache

import OO0OOO0.oOo00O0.OOO0O0
import com.app.api.media.MediaItem
import app.media.model.MediaPlaylist
import app.storage.files.DeleteJob
import app.storage.files.JunkItemScanner
import app.storage.files.JunkScanLambda
import com.app.api.page.PageItemsUpdater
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
        private val instance: PageCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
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
        ScopeHelper.launch(
            JunkScanLambda(datePager)
        )
    }

    /**
     * 缓存页面并切换协程上下文执行任务
     */
    suspend fun addPageSuspend(datePager: StorageCleaner, pages: (MediaPlaylist) -> Unit) {
        pageMap[datePager.priority] = datePager
        withContext(OOO0O0.oooOOooO, JunkItemScanner(datePager, pages))
    }

    fun launchOnPage(datePager: StorageCleaner, block: (MediaItem) -> Unit) {
        ScopeHelper.launch(DeleteJob(datePager, block))
    }

    fun updatePageItems(priority: Int, mediaItems: List<MediaItem>) {
        pageMap[priority]?.let {
            ScopeHelper.launch(PageItemsUpdater(it, mediaItems))
        }
    }
}
