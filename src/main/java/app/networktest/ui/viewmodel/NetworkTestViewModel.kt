/*
 * Holds state for a network test screen and offers suspending test steps that hand off to helper
 * classes or run a shell command to measure delay. Observers get results through MutableValue
 * fields, and delayResult is set to -1 when the command gives no output, or otherwise to a parsed
 * end index.
 */
package app.networktest.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.base.binding.BaseLandingViewModel
import app.model.KeyedValue
import app.net.log.BoundsParser
import app.net.log.ShellExecutor
import app.text.codec.core.StringDecoder
import app.text.concat.core.DecodedConcat
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import support.lifecycle.MutableValue
import lib.strings.TextDecoder

class NetworkTestViewModel : BaseLandingViewModel() {
    var downloadManager: NetworkDownloadManager? = null

    var downloadCallback: Job? = null

    var testing = false

    val timeoutEvents = MutableValue<KeyedValue<Long>>()
    val progress = MutableValue<Float>()
    val delayResult = MutableValue<Int>()

    var startAnimation = false

    suspend fun testConnect() = fetchTaskData(this)

    suspend fun testSpeed(owner: LifecycleOwner) = TaskDataLambda(this, owner)()

    suspend fun testPing() = TaskDataJob(this)()

    //获取网络延迟
    suspend fun testNetDelay() {
        val host = StringDecoder.decode(
            byteArrayOf(), 150
        )
        // decoded command prefix followed by the host
        val command = DecodedConcat.appendDecoded(byteArrayOf(), 2, StringBuilder(), host)
        var result: ShellExecutor.ShellResult? = null
        // The command runs on Dispatchers.IO, and result is a var that the lambda fills and that
        // is read only after withContext returns.
        withContext(Dispatchers.IO) {
            result = ShellExecutor.execute(command)
        }
        val output = result?.output
        // A null result, null output or empty output all give -1.
        if (output.isNullOrEmpty()
        ) {
            delayResult.value = -1
        } else {
            // Otherwise the result is the end index that BoundsParser finds for the host in the
            // output.
            val endIndex = BoundsParser.parseBounds(
                host,
                output
            ).endIndex
            delayResult.value = endIndex
        }
    }

    companion object {
        init {
            TextDecoder.decode(
                byteArrayOf(), 220
            )
        }
    }


}
