/*
 * Builds signed query strings for requests. Parameters are sorted by key and joined into a query,
 * with empty values and one excluded key dropped. A decoded suffix and the app id are added, and
 * the result is MD5-hashed. The hex digest is appended as a further parameter, the list is joined
 * again without filtering, and the result is returned base64url-encoded. Both intermediate strings
 * are written to a log store.
 */
@file:JvmName("RequestSigner")

package app.config.online

import android.provider.Settings
import app.core.di.AppComponentHolder as ComponentHolder
import app.base.lib.common.log.LogUtil
import app.ads.config.remote.AppProxy
import app.util.text.codec.strings.StringCodec
import okio.ByteString.Companion.encodeUtf8
import support.text.StringDecoder

/**
 * Returns name/value pairs in a fixed order. The timestamp makes each call's output differ, and
 * the last value is read from the secure settings provider.
 */
fun collectDeviceParams(): List<Pair<String, String>> {
    return listOf(
        StringDecoder.decode(byteArrayOf(), 133) to AppProxy.appId,
        StringCodec.decode(byteArrayOf(), 84) to AppProxy.packageChannel,
        StringCodec.decode(byteArrayOf(), 105) to StringCodec.decode(byteArrayOf(), 227),
        StringCodec.decode(byteArrayOf(), 189) to System.currentTimeMillis().toString(),
        StringDecoder.decode(byteArrayOf(), 197) to AppProxy.channel,
        StringDecoder.decode(byteArrayOf(), 20) to AppProxy.appKey,
        StringDecoder.decode(byteArrayOf(), 111) to AppProxy.deviceId,
        StringDecoder.decode(byteArrayOf(), 142) to AppProxy.region,
        StringDecoder.decode(byteArrayOf(), 68) to Settings.Secure.getString(
            ComponentHolder.baseAppComponent.context.contentResolver,
            StringCodec.decode(byteArrayOf(), 248)
        )
    )
}

fun getDeviceInfo(): LogUtil.ConfigStore.CacheStoreHandle =
    LogUtil.ConfigStore.forKey(StringDecoder.decode(byteArrayOf(), 249))

/**
 * When sort is true, pairs with empty values and the one decoded excluded key are dropped; when
 * false, every pair is joined as given. Example: with sort true, [(a,1),(b,)] keeps only a=1.
 */
fun buildQueryString(params: List<Pair<String, String>>, sort: Boolean): String {
    return params
        .let {
            if (sort) it.filter { pair ->
                if (pair.second.isNullOrEmpty()) {
                    false
                } else {
                    // Each byte is restored by XOR with the one before it, last to first.
                    val keyBytes = byteArrayOf()
                    for (index in 6 downTo 1) {
                        keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
                    }
                    keyBytes[0] = (228 xor keyBytes[0].toInt()).toByte()
                    val excludedKey = String(keyBytes, Charsets.UTF_8)
                    pair.first != excludedKey
                }
            } else it
        }
        .joinToString(StringCodec.decode(byteArrayOf(), 14)) { "${it.first}=${it.second}" }
}

fun signParams(params: MutableList<Pair<String, String>>): String {
    // Sorting in place also reorders the caller's list, which later receives the signature pair at
    // its end.
    params.sortWith(Comparator { a, b ->
        when {
            a == null && b == null -> 0
            a == null -> 1
            b == null -> -1
            else -> a.first.compareTo(b.first)
        }
    })

    val queryString = StringBuilder(buildQueryString(params, true))
        .append(StringDecoder.decode(byteArrayOf(), 115)).toString()
    val signatureInput = queryString + AppProxy.appConfig.appId
    getDeviceInfo().log(StringDecoder.decode(byteArrayOf(), 233) + signatureInput)

    var signBuffer = signatureInput.encodeUtf8()
    val signature = signBuffer.md5().hex()
    params.add(Pair(StringDecoder.decode(byteArrayOf(), 156), signature))

    // Passing false here keeps the appended signature, any empty values and the excluded key.
    val finalQuery = buildQueryString(params, false)
    getDeviceInfo().log(StringCodec.decode(byteArrayOf(), 67) + finalQuery)
    return finalQuery.encodeUtf8().base64Url()
}
