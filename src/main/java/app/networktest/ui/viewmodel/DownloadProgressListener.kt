/*
 * Relays download progress, failure and connectivity callbacks to the manager's listener, or drops
 * them when that listener is null. Running totals live in LongRef cells that the caller owns and
 * shares.
 */
package app.networktest.ui.viewmodel

import app.network.progress.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

class DownloadProgressListener(
    private val manager: NetworkDownloadManager,
    private val doneBytes: Ref.LongRef,
    private val extraBytes: Ref.LongRef,
) : ProgressListener {

    override fun update(totalBytes: Long, contentLength: Long, done: Long) {
        doneBytes.element += totalBytes
        // Only an update where totalBytes equals contentLength adds done to extraBytes; updates
        // (100,100,7) then (50,100,3) give doneBytes 150 and extraBytes 7.
        if (totalBytes == contentLength) {
            extraBytes.element += done
        }
        manager.listener?.update(totalBytes, doneBytes.element, extraBytes.element)
    }

    override fun onFailed(error: Throwable) {
        manager.listener?.onFailed(error)
    }

    override fun onClose() {

    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        manager.listener?.onConnectivityChanged(isConnected)
    }

}
