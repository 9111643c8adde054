package app.poll.task

import android.content.Intent
import app.ad.loader2.AdLoader
import app.core.di.AppComponentHolder
import app.base.log.AppDiagnostics
import app.core.strings.StringDecoder
import app.launch2.LaunchActivity
import app.navigation.bridge.DefaultNavigationBridge
import app.popup.scene.PopupArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import util.text.StringCodec

/**
 * Monitors task progress via timer-based polling.
 * Ticks every 500 ms for 10 000 ms.
 * On every tick before the end: checks ad readiness.
 *   - Ad ready   → fires ad-shown event, launches LaunchActivity
 * At the end (10 000 ms): fires no-ad event and stops polling.
 */
class ProgressCollector(
    private val taskId: String,
    private val payload: PopupArgs,
) {
    suspend fun start() {
        flow {
            for (elapsed in 0L..10000L step 500L) {
                delay(500L)
                emit(elapsed)
            }
        }
            .flowOn(Dispatchers.IO)
            .catch { /* errors of the tick stream are ignored */ }
            .collect { elapsed ->
                val tick = (elapsed / 500L).toInt()

                if (elapsed < 10000L) {
                    val tag = SessionReceiver.logTag
                    AppDiagnostics.log(tag, StringCodec.decode(byteArrayOf(), 138))
                    val adReady = AdLoader.getInstance().isAdReady(taskId)

                    if (adReady) {
                        // Ad ready → fire ad-shown stat event and launch inline ad
                        AppDiagnostics.log(tag, StringDecoder.decode(byteArrayOf(), 12))
                        SessionReceiver.instance.sendEvent(taskId, payload, tick, true)
                        SessionReceiver.instance.cancelActiveJob()
                        val launchIntent = Intent(
                            AppComponentHolder.baseAppComponent.application(),
                            LaunchActivity::class.java
                        ).apply {
                            putExtra(StringDecoder.decode(byteArrayOf(), 11), SessionReceiver.gson.toJson(payload))
                            putExtra(StringDecoder.decode(byteArrayOf(), 210), taskId)
                        }
                        DefaultNavigationBridge.launch(
                            AppComponentHolder.baseAppComponent.application(),
                            launchIntent
                        )
                    }
                } else {
                    // Time is up → fire no-ad stat event and stop polling
                    AppDiagnostics.log(SessionReceiver.logTag, StringCodec.decode(byteArrayOf(), 161))
                    SessionReceiver.instance.sendEvent(taskId, payload, tick, false)
                    SessionReceiver.instance.cancelActiveJob()
                }
            }
    }
}
