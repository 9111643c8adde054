package app.lock

import android.app.KeyguardManager
import android.os.PowerManager
import androidx.core.util.Consumer
import app.core.di.AppComponentHolder
import base.logging.LogUtil
import codec.StringDecoder
import app.navigation2.ServiceLocator
import app.navigation.bridge.DefaultNavigationBridge
import app.navigation.bridge.EventSink
import app.navigation.bridge.LaunchPolicy
import app.navigation.bridge.NavigationBridge
import text.assemble.StringAssembler
import text.decode.ByteStringDecoder
import app.ads.config.remote.AppProxy

class ScreenLockMonitor(consumer: Consumer<String>) : SingleRunTask(consumer) {

    val eventLogger = EventLogListener()
    val lockHandler = LockStateHandler()
    val dispatcher: EventSink<String, Int> = object : EventSink<String, Int> {

        override fun onEvent(event: String?, rawValue: Int?) {
            rawValue?.let { value ->
                when (event) {
                    ByteStringDecoder.decode(byteArrayOf(), 88) -> {
                        lockHandler.onEvent(event, value)
                    }
                    ByteStringDecoder.decode(byteArrayOf(), 233) -> {
                        eventLogger.onEvent(event, value)
                    }
                    else -> {
                        eventLogger.onEvent(event, value)
                    }
                }
            }
        }
    }

    override fun onStart() {
        DefaultNavigationBridge.getDelegate()?.addListener(dispatcher)
    }

    override fun run() {
        DefaultNavigationBridge.getDelegate()?.removeListener(dispatcher)
    }

    inner class EventLogListener : EventSink<String, Int> {

        override fun onEvent(event: String?, rawValue: Int?) {
            rawValue?.let { value ->
                val logger = LogUtil.tag(ByteStringDecoder.decode(byteArrayOf(), 63))
                val builder = StringBuilder()
                StringAssembler.appendDecoded(byteArrayOf(), 127, builder, event)
                logger.info(
                    builder.append(ByteStringDecoder.decode(byteArrayOf(), 92)).append(value).append(')').toString()
                )
                dispatch(ByteStringDecoder.decode(byteArrayOf(), 76))
            }
        }
    }

    inner class LockStateHandler : EventSink<String, Int> {

        val appStateLazy: Lazy<LaunchPolicy> = lazy {
            (ServiceLocator.getService(StringDecoder.decode(byteArrayOf(), 236)) as? NavigationBridge)?.getConfig()
                ?: LaunchPolicy.DEFAULT
        }

        override fun onEvent(event: String?, rawValue: Int?) {
            rawValue?.let { value ->
                val logger = LogUtil.tag(StringDecoder.decode(byteArrayOf(), 97))
                val builder = StringBuilder()
                StringAssembler.appendDecoded(byteArrayOf(), 11, builder, event)
                logger.info(
                    builder.append(StringDecoder.decode(byteArrayOf(), 172)).append(value).append(')').toString()
                )
                val state = StateHolder.getInstance()
                val isAlive: Boolean
                if (state.initialized) {
                    isAlive = state.isAlive()
                } else {
                    val application = AppComponentHolder.baseAppComponent.application()
                    // The screen counts as alive when it is interactive and not locked.
                    isAlive = !(if ((application.getSystemService(StringDecoder.decode(byteArrayOf(), 86)) as KeyguardManager)
                            .inKeyguardRestrictedInputMode()
                    ) true
                    else !(application.getSystemService(StringDecoder.decode(byteArrayOf(), 155)) as PowerManager)
                        .isInteractive)
                    state.aliveState.getAndSet(isAlive)
                    state.initialized = true
                }
                if (!isAlive) {
                    logger.debug(ByteStringDecoder.decode(byteArrayOf(), 225))
                    return
                }
                if (Math.abs(System.currentTimeMillis() - StateHolder.getInstance().lastUpdate) < 1000L) {
                    logger.debug(StringDecoder.decode(byteArrayOf(), 23))
                }
                when (value) {
                    1 -> {
                        if (AppProxy.getActivityTracker().isInForeground()) {
                            logger.debug(StringDecoder.decode(byteArrayOf(), 108))
                        } else {
                            dispatch(StringDecoder.decode(byteArrayOf(), 216))
                        }
                    }
                    2 -> {
                        AppProxy.getActivityTracker().lastStopTime.also { lastStop ->
                            if (Math.abs(System.currentTimeMillis() - lastStop) < 1000L) {
                                logger.debug(StringDecoder.decode(byteArrayOf(), 166))
                            } else {
                                dispatch(StringDecoder.decode(byteArrayOf(), 65))
                            }
                        }
                    }
                }
            }
        }
    }
}
