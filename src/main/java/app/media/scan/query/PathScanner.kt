/*
 * Measures the storage under one directory path and reports the results through a callback. scan
 * normalizes the path through Store.instance. If nothing is left, it reports an empty Category.
 * Otherwise it picks a size collector by Android version, groups the paths with
 * AppGrouper.groupByPackage and starts collection, and the collector delivers the results to the
 * callback. delete works the same way as in the media store scanner.
 */
package app.media.scan.query

import android.os.Build
import android.util.Log

import app.net.client.DbEntriesStep
import app.media.model.Category
import app.net.store.Store
import app.net.sink.DocumentTreeScanner
import app.net.sink.StorageSizeCallback
import app.net.sink.StorageSizeCollector
import app.storage.files.AppGrouper
import app.media.scan.task.source.base.BaseTask
import app.security.strings.codec.impl.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import text.cipher.TextDecoder

class PathScanner(path: String, name: String) : BaseTask() {
    /**
     * Holds the collector chosen by the last scan that reached the non-empty branch; it stays null
     * until then.
     */
    @JvmField
    var strategy: StorageSizeCallback? = null

    @JvmField
    var path: String? = path

    companion object {
        init {
            // Runs once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 132)
        }
    }

    override fun delete(category: Category): Boolean {
        var deleted = false
        try {
            category.items?.forEach { item -> DbEntriesStep.delete(item.mimeType) }
            deleted = true
        } catch (ex: Exception) {
            // A failed deletion is reported through the result only.
        }
        return deleted
    }

    override fun scan(callback: Consumer<Category>): Boolean {
        // A null or empty path returns false without calling the callback.
        if (path.isNullOrEmpty()) {
            return false
        }
        val extDir = mutableListOf(path!!)
        val extDirSorted = Store.instance.normalize(extDir)
        Log.i(TextDecoder.decode(byteArrayOf(), 251) + path, TextDecoder.decode(byteArrayOf(), 36) + extDirSorted?.size)
        // When normalization gives nothing, the callback still gets one Category with an empty
        // title and description and null items, and scan returns false.
        if (extDirSorted == null || extDirSorted.isEmpty()) {
            Log.e(TextDecoder.decode(byteArrayOf(), 81) + path, TextDecoder.decode(byteArrayOf(), 173))
            callback.accept(Category(title = "", description = "", icon = null, updatedAt = 0L, items = null))
        } else {
            // Android 11 (API 30) and later use DocumentTreeScanner; earlier releases use
            // StorageSizeCollector.
            val sizeStrategy =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DocumentTreeScanner()
                } else {
                    StorageSizeCollector()
                }
            strategy = sizeStrategy
            // The grouping receives both the original one-element list and the normalized list.
            val categorized = AppGrouper.groupByPackage(extDir, extDirSorted)
            // Returning true means collection has started; the results reach the callback through
            // the collector, not through this return value.
            sizeStrategy.collectSizes(categorized, resultCallback = callback)
            return true
        }
        return false
    }
}
