/*
 * Runs one download step of the network test and suspends until the download callback finishes. It
 * reads a config string from SessionManager and parses it with Gson into CdnUrls to get wifiUrl,
 * using a fixed string instead when that is null or empty. It then replaces the view model's
 * download manager with a new NetworkDownloadManager. That manager reports to a DownloadCallback,
 * which holds the continuation, and to a DownloadProgressListener. Once resumed, it moves progress
 * forward.
 */
package app.networktest.ui.viewmodel

import app.config.online.SessionManager
import app.network.util.launchScope
import app.media.config.CdnUrls
import app.net.log.NetLog
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import oO0oo0o0.oo0o0oo0.ooOOO_2

class TaskDataLambda(
    private val viewModel: NetworkTestViewModel,
    private val ownerRef: ooOOO_2
) {

    suspend operator fun invoke(): Boolean {
        NetLog
            .logError(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 246),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 217)
            )

        viewModel.downloadCallback?.cancel()
        // Cancelling first leaves at most one timeout job per view model, and the handle of the
        // new job replaces the old one in downloadCallback.
        viewModel.downloadCallback = viewModel.launchScope { DownloadTimeoutJob(viewModel)() }

        // Suspends until the download callback resumes the continuation
        suspendCoroutine<Boolean> { continuation ->
            val jsonConfig = SessionManager.lookup(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 213)
            )
            NetLog
                .logError(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 215),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 43) + jsonConfig
                )

            // If the config is malformed, Gson throws. The exception is only printed and json
            // becomes null, so downloadUrl falls through to the fixed string below.
            var json = try {
                Gson().fromJson(jsonConfig, CdnUrls::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            var downloadUrl: String? = json?.wifiUrl
            NetLog
                .logError(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 65),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 191) + downloadUrl
                )

            if (downloadUrl.isNullOrEmpty()) {
                downloadUrl = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 168)
            }

            NetLog
                .logError(
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 124),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 150) + downloadUrl
                )

            // The old manager is stopped here and only overwritten at the end of this block, after
            // the new one has been started.
            viewModel.downloadManager?.stop()
            val startTime = System.currentTimeMillis()
            // startTime is fixed now, while statefulStartTime is a mutable box starting at 0 that
            // DownloadCallback receives by reference.
            val statefulStartTime = Ref.LongRef().apply { element = 0L }

            val manager = NetworkDownloadManager(ownerRef)

            val statefulDownloadCallback = DownloadCallback(
                downloadUrl,
                statefulStartTime,
                startTime,
                continuation,
                viewModel,
                ownerRef
            )

            manager.listener = statefulDownloadCallback
            manager.itemState.set(true)
            val downloadedSizeIgnored = Ref.LongRef().apply { element = 0L }
            val fileSize = Ref.LongRef().apply { element = 0L }

            manager.download(downloadUrl, DownloadProgressListener(manager, downloadedSizeIgnored, fileSize))

            viewModel.downloadManager = manager
        }

        // The Boolean passed to the continuation is discarded: after resumption, progress is
        // always set to 60 and true is returned.
        val p = viewModel.progress
        val value = 60.0f
        p.setValue(value)
        return true
    }
}
