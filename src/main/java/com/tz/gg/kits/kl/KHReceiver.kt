package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicBoolean
import support.lifecycle.LifecycleObserverRef
import support.lifecycle.LifecycleOwnerRef
import support.functions.consumer.Consumer
import support.text.StringDecoder
import app.core.di.AppComponentHolder
import core.base.kit.common.log.facade.LoggerFactory
import core.base.kit.crypto.bytes.ByteCipher
import core.text.cipher.xor.StringCipher
import core.text.decode.bytes.impl.ByteStringDecoder
import core.device.screen.state.ScreenState
import app.base3.ActivityLifecycleTracker
import app.lock.ScreenLockMonitor
import app.lock.SingleRunTask
import app.navigation2.ElapsedTimer

class KHReceiver(var callback: OnEventListener) : BroadcastReceiver() {

    companion object {
        @JvmField
        val EXTRA_KEY: String
        @JvmField
        val VALUE_RECENT: String
        @JvmField
        val VALUE_LOCK: String
        @JvmField
        val VALUE_HOME: String
        @JvmField
        val VALUE_OTHER: String
        @JvmField
        val ACTION_USER_PRESENT: String
        @JvmField
        val VALUE_USER_PRESENT: String

        init {
            val extraKeyBytes = byteArrayOf()
            ByteCipher.decodeInPlace(extraKeyBytes, 161)
            EXTRA_KEY = String(extraKeyBytes, Charsets.UTF_8)
            val otherBytes = byteArrayOf()
            VALUE_OTHER = StringCipher.decode(otherBytes, 65, otherBytes, Charsets.UTF_8)
            val lockBytes = byteArrayOf()
            VALUE_LOCK = StringCipher.decode(lockBytes, 253, lockBytes, Charsets.UTF_8)
            val homeBytes = byteArrayOf()
            VALUE_HOME = StringCipher.decode(homeBytes, 221, homeBytes, Charsets.UTF_8)
            val recentBytes = byteArrayOf()
            VALUE_RECENT = StringCipher.decode(recentBytes, 144, recentBytes, Charsets.UTF_8)
            val userPresentBytes = byteArrayOf()
            VALUE_USER_PRESENT = StringCipher.decode(userPresentBytes, 97, userPresentBytes, Charsets.UTF_8)
            val actionBytes = byteArrayOf()
            ACTION_USER_PRESENT = StringCipher.decode(actionBytes, 142, actionBytes, Charsets.UTF_8)
        }
    }

    constructor(tag: String, callback: OnEventListener) : this(callback) {
        if (tag.isNotEmpty()) this.logger = LoggerFactory.getLogger(ByteStringDecoder.decode(byteArrayOf(), 79) + tag)
    }

    val autoRegister = true

    var sendEnabled = true
    var isEnabled = true

    var logger: LoggerFactory.Logger = LoggerFactory.getDefault()

    val timer = ElapsedTimer()
    var receivers: List<SingleRunTask> = emptyList()

    val messageConsumer = Consumer<String> { msg -> dispatch(msg) }

    init {
        val list = mutableListOf<SingleRunTask>()
        list += ScreenLockMonitor(messageConsumer)
        // 执行赋值
        if (list.isNotEmpty()) {
            receivers = list
        }
    }

    val running = AtomicBoolean()

    fun dispatch(msg: String) {
        if (timer.restartIfElapsed(500L) == -1L) {
            // decode the obfuscated debounce message
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 177).toByte()
            logger.warn(String(bs, Charsets.UTF_8))
            return
        }
        if (!isEnabled) {
            logger.warn(StringDecoder.decode(byteArrayOf(), 239))
            return
        }
        callback.onEvent(msg)
        logger.info(StringDecoder.decode(byteArrayOf(), 70) + sendEnabled)
        if (sendEnabled) {
            ActivityLifecycleTracker.instance().finishActivities(false)
        }
    }

    fun bindLifecycle(owner: LifecycleOwnerRef) {
        owner.lifecycle.addObserver(LifecycleDelegate())
    }

    fun register() {
        if (running.compareAndSet(false, true)) {
            logger.warn(ByteStringDecoder.decode(byteArrayOf(), 187))
            try {
                if (!autoRegister) {
                    val configStore = AppComponentHolder.baseAppComponent.application()

                    val intentFilter = IntentFilter().apply {
                        // decode the obfuscated action string
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 127).toByte()
                        addAction(String(bs, Charsets.UTF_8))
                        addAction(ACTION_USER_PRESENT)
                    }
                    configStore.registerReceiver(this, intentFilter)
                }

                receivers.forEach { receiver ->
                    receiver.run2()
                }
            } catch (e: Exception) {
                unregister()
            }
        }
    }

    /**
     * 注销广播接收者
     */
    fun unregister() {
        if (running.compareAndSet(true, false)) {
            logger.warn(StringDecoder.decode(byteArrayOf(), 179))
            try {
                if (!autoRegister) {
                    val configStore = AppComponentHolder.baseAppComponent.application()
                    configStore.unregisterReceiver(this)
                }
                receivers.forEach { receiver ->
                    if (receiver.pending.compareAndSet(false, true)) {
                        receiver.onStart()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return

        val action = intent.action
        logger.info(ByteStringDecoder.decode(byteArrayOf(), 172) + action)

        // decode the obfuscated action string
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 127).toByte()
        if (action == String(bs, Charsets.UTF_8)) {
            val reason = intent.getStringExtra(EXTRA_KEY)
            logger.info(ByteStringDecoder.decode(byteArrayOf(), 171) + reason)

            val message = StringDecoder.decode(byteArrayOf(), 76)
            when (reason) {
                VALUE_RECENT, VALUE_HOME -> {
                    // ignored
                }
                VALUE_LOCK -> {
                    // 不处于手机锁屏时再回复事件
                    if (ScreenState.isLocked().not()) {
                        dispatch(message)
                    }
                }
                VALUE_OTHER -> dispatch(message)
                else -> dispatch(message)
            }
        }
        else if (action == ACTION_USER_PRESENT) {
            intent.getStringExtra(EXTRA_KEY)
            val action = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 182))

            val message = StringDecoder.decode(byteArrayOf(), 111)
            if (action == VALUE_USER_PRESENT) {
                dispatch(message)
            }
        }
    }

    interface OnEventListener {
        /**
         * 返回事件
         */
        fun onEvent(event: String)
    }

    inner class LifecycleDelegate : LifecycleObserverRef {

        override fun onStateChanged(source: LifecycleOwnerRef, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> register()
                Lifecycle.Event.ON_DESTROY -> unregister()
                else -> { /*no-op*/
                }
            }
        }
    }
}
