/*
 * Reaches the system DownloadManager through the injected app context. It opens a finished
 * download's file in a viewer and logs download steps under one tag.
 */
package app.download.action

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.util.Log
import app.base.core.common.arch.di.AppInjector

internal object RequestParams {
    /**
     * This is a getter, so the context is fetched from the injector on each use rather than held.
     */
    private val context: Context get() = AppInjector.baseAppComponent.appContext()

    fun downloadManager(): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun downloadKey(id: Long): Long = id

    /** Opens the file of a finished download. */
    fun startDownload(id: Long) {
        val manager = downloadManager()
        // If the manager has no file for the id, the method returns without opening anything.
        val uri = manager.getUriForDownloadedFile(id) ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, manager.getMimeTypeForDownloadedFile(id))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    fun logger(): Logger = Logger

    object Logger {
        private const val TAG = "UrlDownload"
        fun logEvent(msg: String) { Log.i(TAG, msg) }
        fun log(msg: String) { Log.d(TAG, msg) }
        fun logWarning(msg: String) { Log.w(TAG, msg) }
    }
}
