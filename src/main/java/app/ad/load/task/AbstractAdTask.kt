package app.ad.load.task

import app.ad.common.core.base.AdLog
import ad.status.cache.AdInfo
import ad.status.cache.AdItem
import app.ad.common.core.log.logI
import app.ad.callback.AdEventCallback
import app.ad.impl.loader.result.AdResult
import app.ad.config.AdSourceHelper
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class AbstractAdTask(open val owner: AdInfo, open val adItem: AdItem) : AdEventCallback(adItem.name), AdTask {

    @JvmField
    var adResult: AdResult? = null

    override val place: AdItem
        get() = adItem

    /**
     * 当前任务完结
     */
    internal open fun release() {
        cancelTimer()
        adResult?.release()
    }

    override fun onStatus(status: AdStatus, extraMessage: String) {
        notifyStatus(status, extraMessage)
    }

    override fun setAdResult(adResult: AdResult?) {
        AdLog.logI(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 28),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 120) + adResult?.code
        )
        this.adResult = adResult
        if (adResult != null) {
            cancelTimer()
            adResult.param?.let { param ->
                owner.apply {
                    source = AdSourceHelper.toAdSource(param)
                    sequence = param.ecpm
                    params?.forEach {
                        param.setExtraInfo(it.key, it.value)
                    }
                }
            }
        }
    }

    override fun onTimeout() {
        super.onTimeout()
        val message = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 221)
        AdLog.logI(
            TAG,
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(
                byteArrayOf(), 48,
                StringBuilder()
                    .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 69))
                    .append(describe())
            )
        )
        notifyStatus(AdStatus.ERROR, message)
    }

    /** Starts the task's timeout (milliseconds). */
    fun place(timeoutMillis: Int) = startTimer(timeoutMillis.toLong())

    fun setTimeout(millis: Long) = startTimer(millis)

    /** The task's placement, for the log. */
    fun describe(): String = adItem.toString()

    companion object {
        init {
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 211)
        }
    }

}
