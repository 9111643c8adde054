/*
 * Listens to a download's progress for the network test view model. Updates are throttled and
 * turned into a speed posted on timeoutEvents under key 0. A failure posts key -1 with the error
 * message and cancels the download manager, and a connectivity change also cancels it. Only
 * onClose resumes the continuation, with true.
 */
package app.networktest.ui.viewmodel

import app.model.KeyedValue
import app.guard.text.codec.core.TextCodec
import app.net.log.NetLog
import app.network.progress.ProgressListener
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import oO0oo0o0.oo0o0oo0.ooOOO_2
import shared.strings.StringDecoder

class DownloadCallback(
    tag: String,
    @JvmField val startRef: Ref.LongRef,
    @JvmField val startTime: Long,
    @JvmField val continuation: Continuation<Boolean>,
    @JvmField val viewModel: NetworkTestViewModel,
    @JvmField val speedChannel: ooOOO_2
) : ProgressListener {

    override fun onConnectivityChanged(connected: Boolean) {
        NetLog.logError(TextCodec.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 37))
        viewModel.downloadManager?.cancel()
    }

    override fun onClose() {
        continuation.resumeWith(Result.success(true))

    }

    override fun onFailed(e: Throwable) {
        NetLog.logError(TextCodec.decode(byteArrayOf(), 184), StringDecoder.decode(byteArrayOf(), 114))
        // setValue is the main-thread LiveData setter, whereas update uses postValue, which works
        // from any thread.
        viewModel.timeoutEvents.setValue(KeyedValue(-1,e.message))
        viewModel.downloadManager?.cancel()

    }

    override fun update(
        bytesRead: Long, contentLength: Long, done: Long
    ) {
        val endTime = System.currentTimeMillis()
        // 距上次回调不足50毫秒则跳过
        if (endTime - startRef.element < 50) {
            return
        }
        // Saved in the shared ref, so the next update measures its gap from this one.
        startRef.element = endTime

        // Divides contentLength by the seconds since startTime, e.g. 5,000,000 bytes after 2500 ms
        // gives 5,000,000 / 2.5 = 2,000,000 per second.
        var speed = (contentLength / ((endTime - startTime) / 1000f)).toLong()
        NetLog.logError(StringDecoder.decode(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 186) + speed)

        viewModel.timeoutEvents.postValue(KeyedValue(0, StringDecoder.decode(byteArrayOf(), 4), speed))
    }

}
