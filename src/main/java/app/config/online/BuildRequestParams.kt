/*
 * Collects device parameters into a list of key/value pairs and adds a value chosen by whether
 * DebugMarker finds a marker. It also adds the app config's channel code and device id, plus a
 * value chosen by FeatureFlags.isFlagA. It then signs the whole list and sends the signature to
 * SignedParamsUpload on the IO dispatcher.
 */
package app.config.online

import app.ads.config.remote.AppProxy
import app.ads.config.remote.DebugMarker
import app.network.probe.FeatureFlags
import app.util.text.codec.bytes.ByteStringDecoder
import codec.runtime.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BuildRequestParams {
    suspend fun build() {
        val markerValue = if (DebugMarker.isMarkerPresent()) {
            ByteStringDecoder.decode(byteArrayOf(), 123)
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 90)
        }

        val params = collectDeviceParams().toMutableList()

        // Decodes an obfuscated literal in place
        val bs = byteArrayOf()
        var i1 = 6
        // The loop walks down from index 6, so each byte is XORed with its neighbour before that
        // neighbour changes. Byte 0 is finished last, with a constant.
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (228.toByte().toInt() xor bs[0].toInt()).toByte()
        params.add(Pair(String(bs, Charsets.UTF_8), markerValue))

        val appConfig = AppProxy.appConfig

        params.add(Pair(StringDecoder.decode(byteArrayOf(), 138), appConfig.channelCode))
        params.add(Pair(StringDecoder.decode(byteArrayOf(), 104), appConfig.deviceId))
        params.add(Pair(ByteStringDecoder.decode(byteArrayOf(), 20), if (FeatureFlags.isFlagA) ByteStringDecoder.decode(byteArrayOf(), 22) else StringDecoder.decode(byteArrayOf(), 40)))

        // send receives the Ref holder that wraps the signature, not the bare value.
        val signature = Ref.ObjectRef<Any?>()
        signature.element = signParams(params)

        // Only the upload runs on the IO dispatcher. Building the list happens on the caller's
        // context.
        withContext(Dispatchers.IO) {
            SignedParamsUpload.send(signature)
        }
    }
}
