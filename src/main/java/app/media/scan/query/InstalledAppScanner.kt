/*
 * Lists the installed packages that are not system packages and not this app, and passes their
 * names to Store.instance.normalize. AppGrouper then groups the returned entries by package name,
 * and a size collector chosen by API level reports Category results to the caller's consumer. scan
 * must finish successfully before delegate is read, because delegate is assigned only after
 * normalize returns entries. delete removes the files named by a category's items.
 */
package app.media.scan.query

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.base.platform.common.shared.application.BaseApp
import app.storage.files.AppGrouper
import app.net.client.DbEntriesStep
import app.media.model.Category
import app.core.storage.net.sink.DocumentTreeSizeCollector
import app.net.sink.StorageSizeCallback
import app.net.sink.StorageSizeCollector
import app.net.store.Store
import app.storage.FileUtils2
import app.text.codec.runtime.strings.TextDecoder
import io.reactivex.rxjava3.functions.Consumer as oO0O0OOo
import strings.decoder.StringDecoder

class InstalledAppScanner : DbEntriesStep.BaseTask() {
    /**
     * Assigned only inside scan, just before collectSizes, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: StorageSizeCallback

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 129)
        }
    }

    /**
     * Returns true when items is null or empty. Any exception makes it return false, even though
     * items handled before that exception stay deleted.
     */
    override fun delete(category: Category): Boolean {
        return try {
            category.items?.forEach {
                FileUtils2.delete(it.mimeType)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    @Suppress("DEPRECATION")
    override fun scan(output: oO0O0OOo<Category>): Boolean {
        val context = BaseApp.baseAppComponent.context()

        // Installed apps that are neither system apps nor this app
        val packages = mutableListOf<PackageInfo>()
        val pm: PackageManager = context.packageManager
        val list = pm.getInstalledPackages(0)
        for (pkg in list) {
            // Platform types from PackageManager may be null, so null packages and packages
            // without applicationInfo are skipped.
            val nonNullPkg = pkg ?: continue
            val appInfo = nonNullPkg.applicationInfo ?: continue
            // Skip system packages
            if (appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            // Skips this app's own package, so it never shows up in the results.
            if (nonNullPkg.packageName == context.packageName) continue
            packages.add(nonNullPkg)
        }
        Log.i(TextDecoder.decode(byteArrayOf(), 245), TextDecoder.decode(byteArrayOf(), 57) + packages.size)

        // Package names
        val names = packages.map { it.packageName }

        val normalizer = Store.instance

        val entryCollection = normalizer.normalize(names)
        Log.i(TextDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 220) + entryCollection?.size)

        // When normalize returns null or an empty collection, scan returns false and delegate
        // stays unassigned.
        if (entryCollection.isNullOrEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 99), StringDecoder.decode(byteArrayOf(), 2))
            return false
        }
        // Group the entries by package
        val grouped = AppGrouper.groupByPackage(names, entryCollection)
        // Pick the collector for this API level
        delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            DocumentTreeSizeCollector()
        } else {
            StorageSizeCollector()
        }

        // The grouped entries and the consumer go to the collector, and scan then reports success.
        delegate.collectSizes(grouped, resultCallback = output)
        return true
    }

}
