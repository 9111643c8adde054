/*
 * Fetches the Date header over HTTP from a randomly chosen host, retrying a second address if that
 * fails. It stores any positive result in LatencyHolder, LatencyStore and the settings store, then
 * returns the held value.
 */
package app.network.probe.core.latency

import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import app.base.common.core.log.LogUtil
import app.base.common.core.storage.prefs.SettingsStore
import app.shared.text.codec.impl.StringCipher
import util.strings.StringDecoder

object PingProbe {

    private val lazyFactory = lazy { ProbeState() }
    private val hosts = listOf<String>()

    init {
        StringDecoder.decode(byteArrayOf(), 56)
    }

    fun getValue(host: String): Long {
        val conn = URL(host).openConnection() as HttpURLConnection
        conn.requestMethod = StringDecoder.decode(byteArrayOf(), 253)
        conn.connectTimeout = 3000
        conn.readTimeout = 3000
        conn.connect()
        // conn.date is the Date header in epoch milliseconds, or 0 if it is missing; any non-200
        // response also yields 0.
        val server = if (conn.responseCode == 200) conn.date else 0L
        conn.disconnect()
        return server

    }

    @Synchronized
    fun isAdsEnabled(): Long {
        val adsHost = hosts[Random.nextInt(hosts.size)]
        val latency = try {
            getValue(adsHost)
        } catch (ex: java.lang.Exception) {
            LogUtil.w(StringDecoder.decode(byteArrayOf(), 197) + adsHost + StringDecoder.decode(byteArrayOf(), 100) + ex.message)
            // An exception from this second call is not caught and reaches the caller.
            getValue(StringDecoder.decode(byteArrayOf(), 218))
        }
        LogUtil.i(StringCipher.decode(byteArrayOf(), 222) + latency + StringCipher.decode(byteArrayOf(), 134) + adsHost)
        if (latency > 0) {
            LatencyHolder.cachedLatency = latency
            LatencyStore.setCachedLatency(latency)
            SettingsStore.putLong(StringDecoder.decode(byteArrayOf(), 108), latency)
        }
        // Without a positive result, the previously held value is returned unchanged.
        return LatencyHolder.cachedLatency
    }
}
