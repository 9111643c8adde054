package app.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import app.config.online.SessionManager
import app.media.model.ResultCallback2
import app.crash.LogUtils
import app.storage3.SettingsStore
import app.di.component.core.base.AppInjector
import app.feature.sync.data.clock.SyncClock
import app.text.builder.util.TextAppender
import app.text.codec.impl.base.TextCodec

import common.strings.StringDecoder

import tasks.core.PipeJob

class ConnectivityChecker private constructor() {

    companion object {
        @JvmField
        val lazyInstance = lazy { ConnectivityChecker() }

        init {
            TextCodec.decode(byteArrayOf(), 209)
        }
    }

    var resultCallback: ResultCallback2<Boolean>? = null
    var pendingJob: PipeJob? = null

    /** Waits as long as [currentlyOnline] says, then reports success whatever the session ([sdkInitCoroutine]). */
    suspend fun initSdk() = sdkInitCoroutine(this)

    /**
     * Stores the current time, reports success to [resultCallback] and cancels [pendingJob].
     * Unless [force] is set, this only happens when a session exists and the clock value is non-negative.
     * @return true if the success path ran, false otherwise
     */
    fun tryConnect(reason: String, force: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 43)
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 55, builder, reason)
        LogUtils.logInfo(tag, builder.append(TextCodec.decode(byteArrayOf(), 161)).append(force).toString())

        if (!force) {
            val ready: Boolean
            if (!SessionManager.getSession().isValid()) {
                LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 134), TextCodec.decode(byteArrayOf(), 223))
                ready = false
            } else {
                val time = SyncClock.serverTime.value
                if (time != null && time >= 0L) {
                    ready = true
                } else {
                    LogUtils.logInfo(
                        StringDecoder.decode(byteArrayOf(), 42),
                        StringDecoder.decode(byteArrayOf(), 55) + time + StringDecoder.decode(byteArrayOf(), 181)
                    )
                    ready = false
                }
            }
            if (!ready) {
                return false
            }
        }

        LogUtils.logInfo(
            TextCodec.decode(byteArrayOf(), 206),
            StringDecoder.decode(byteArrayOf(), 113)
        )

        val now = System.currentTimeMillis()
        SettingsStore.getInstance().kvStore.encode(TextCodec.decode(byteArrayOf(), 146), now)

        resultCallback?.accept(true)
        resultCallback = null

        pendingJob?.cancel()
        pendingJob = null

        return true
    }

    /**
     * Returns a delay in milliseconds: 0 when offline, otherwise 10000 or 3000 depending on a stored value.
     */
    fun currentlyOnline(): Long {
        var connected = false
        val ctx = AppInjector.holder.baseAppComponent.context()
        try {
            val connectivityManager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val netCap = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                connected = netCap?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                val netInfo = connectivityManager.activeNetworkInfo
                connected = netInfo?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return if (connected) {
            val registeredDelay = SettingsStore.getInstance().kvStore.decodeLong(TextCodec.decode(byteArrayOf(), 48), 0L)
            if (registeredDelay < 1000L) 10000L else 3000L
        } else 0L
    }
}
