/*
 * Runs one ad request for a placement. Start arms a 60-second timer, then queues the task on the
 * load scheduler. Status changes are forwarded to the optional callback. The status with ordinal 4
 * instead resolves an adapter from the cache, logs whether one was found and reports LOAD_END.
 */
package app.ad.cache.impl

import app.media.model.ResultCallback2
import app.ad.loader2.AdChannelName
import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo
import ad.status.cache.AdItem
import app.ad.api.model.logging.log
import app.ad.load.task.AbstractAdTask
import ad.loader.AdLoadScheduler
import app.text.builder.util.StringBuilderDecoder
import app.text.codec.core.util.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import text.cipher.StringCipher

internal class AdRequestTask(
    private val adInfo: AdInfo,
    private val placement: AdItem,
    private val callback: ResultCallback2<AdResult<AdInfo>>?,
) : AbstractAdTask(adInfo, placement) {

    val description = StringBuilderDecoder.appendWithSuffix(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 44)), placement.name, ']'
    )

    override fun start() {
        startTimer(60000L)

        AdLoadScheduler.instance.enqueue(this)
    }

    override fun getAdInfo(): AdInfo = adInfo

    /**
     * The weight comes from the info's level and the timeout from its priority.
     */
    override fun getWeight(): Int = adInfo.level

    override fun getTimeout(): Int = adInfo.priority

    override fun getPlace2(): AdItem = placement

    override fun onStatus(status: AdStatus, event: String) {
        val ordinal = status.ordinal
        // Statuses are matched by ordinal, so reordering the AdStatus constants changes which
        // branch runs.
        if (ordinal != 4) {
            when (ordinal) {
                8, 9, 10, 11 -> {
                    super.release()
                }

                else -> Unit
            }

            // A status with no API counterpart is not reported.
            status.toApiStatus()?.let {
                callback?.accept(AdResult(adInfo, it, event))
            }
            return
        }

        // Ordinal 4 looks up a cached ad and always reports LOAD_END
        var found = true
        val message: String
        // An adapter that is already attached skips the lookup and counts as found.
        if (adapter == null) {
            val cached = AdCache.instance.getAd(placement)
            if (cached == null) {
                message = StringBuilderDecoder.appendWithSuffix(
                    StringBuilder().append(StringCipher.decode(byteArrayOf(), 249)), placement.name, ']'
                )
                found = false
            } else {
                attachAdapter(cached)
                message = ""
            }
        } else {
            message = ""
        }
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 12)).append(found)
        AdChannelName.DEFAULT.log(
            description,
            StringBuilderDecoder.appendDecoded(byteArrayOf(), 158, builder, message)
        )

        AdStatus.LOAD_END.toApiStatus()?.let {
            callback?.accept(AdResult(adInfo, it, message))
        }
        // Release always follows the LOAD_END report, whether or not an ad was found.
        super.release()
    }

    override fun release() {
        super.release()
    }
}
