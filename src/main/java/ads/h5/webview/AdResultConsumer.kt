/*
 * Receives the banner load result and logs it with a prefix built from bytes. Status ordinal 7 is
 * reported to returnAdResult as 1 and ordinal 3 as 0; every other status is ignored.
 */
package ads.h5.webview

import android.widget.FrameLayout
import app.tallara.TallaRaActivity
import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2
import ad.status.cache.AdInfo

/**
 * 广告加载结果回调。
 */
class AdResultConsumer(
    private val type: String,
    private val adUrl: String?,
    private val listener: TallaRaActivity.DrawCallback,
    parent: FrameLayout
) : ResultCallback2<AdResult<AdInfo>> {
    override fun accept(result: AdResult<AdInfo>) {
        val adResult = result
        val logger = listener.logger()
        // decode the log prefix in place
        val bs = byteArrayOf()
        // Each byte from index 14 down to 1 is XORed with the byte before it, then byte 0 with
        // 121.
        for (i in 14 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (121 xor bs[0].toInt()).toByte()
        logger.debug(String(bs, Charsets.UTF_8) + ':' + adResult)
        // Statuses are matched by enum ordinal, so reordering that enum changes which results are
        // reported.
        when (adResult.status.ordinal) {
            7 -> listener.tallaRa.returnAdResult(type, 1, adUrl)
            3 -> listener.tallaRa.returnAdResult(type, 0, adUrl)
            else -> {}
        }
    }
}
