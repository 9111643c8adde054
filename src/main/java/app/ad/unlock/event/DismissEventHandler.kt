/*
 * Handles an ad result for an unlock fragment. It logs a decoded prefix and a byte-derived label
 * with the result, then passes the result's status to the fragment's status callback. If the
 * status ordinal is 4, 6 or 7, it also finishes the host.
 */
package app.ad.unlock.event

import app.ad.loader2.NetworkSpeedScene.AdResult
import app.coroutine.work.Dispatcher2
import app.media.model.ResultCallback2
import app.util.text.ByteStringDecoder

class DismissEventHandler(val fragment: UnlockRedPackFragment) : ResultCallback2<AdResult> {
    override fun accept(arg: AdResult) {
        val result = arg
        val logger = Dispatcher2.logger
        val prefix = ByteStringDecoder.decode(byteArrayOf(), 57)
        val bytes = byteArrayOf()
        // Going from the highest index down means each byte is XORed with a predecessor that has
        // not been changed yet.
        for (i in 6 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (25 xor bytes[0].toInt()).toByte()
        logger.log(prefix + String(bytes, Charsets.UTF_8) + ':' + result)
        fragment.statusCallback.accept(result.status)
        // The status is forwarded before this check, so the callback sees it even when the host is
        // then finished.
        when (result.status.ordinal) {
            4, 6, 7 -> UnlockRedPackFragment.finishHost(fragment)
            else -> {}
        }
    }
}
