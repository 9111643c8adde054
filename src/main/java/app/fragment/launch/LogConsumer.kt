/*
 * Receives ad loading results from the ad dialog and writes each one to the debug log, with no
 * other effect.
 */
package app.fragment.launch

import app.crash.LogUtils
import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo
import app.media.model.ResultCallback2
import app.security.text.codec.ByteStringDecoder
import lib.strings.StringDecoder

object LogConsumer : ResultCallback2<AdResult<AdInfo>> {
    override fun accept(result: AdResult<AdInfo>) {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 94)
        // Decodes an XOR-chained byte string.
        val bytes = byteArrayOf()
        for (i in 12 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (195 xor bytes[0].toInt()).toByte()
        // The message joins a decoded prefix, a decoded separator and the result's string form,
        // logged under a decoded tag.
        LogUtils.logDebug(tag, String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 186) + result)
    }
}
