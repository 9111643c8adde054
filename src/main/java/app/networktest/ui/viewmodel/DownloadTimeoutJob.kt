/*
 * Waits five seconds, logs an error, then cancels the view model's download manager if one is set.
 */
package app.networktest.ui.viewmodel

import app.net.log.NetLog
import app.text.codec.core.StringDecoder
import kotlinx.coroutines.delay

class DownloadTimeoutJob(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke() {
        delay(5000)
        NetLog.logError(
            StringDecoder.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 103)
        )
        viewModel.downloadManager?.cancel()
    }
}
