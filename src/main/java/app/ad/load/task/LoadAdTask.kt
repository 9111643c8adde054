package app.ad.load.task

import app.ad.common.callback.Callback
import app.ad.common.core.base.AdLog
import ad.status.cache.AdInfo
import ad.status.cache.AdItem
import app.ad.common.core.log.logI
import app.ad.cache.impl.AdCache
import ad.loader.AdLoadScheduler
import app.ad.impl.loader.result.AdResult
import app.media.model.ResultCallback2
import app.ad.core.loader2.base.result.AdResult as ApiResult
import com.vellafen.apiimpl.ad.entity.AdStatus

class LoadAdTask(
    override val owner: AdInfo,
    override val adItem: AdItem,
    val callback: Callback<AdStatus, String>
) : AbstractAdTask(owner, adItem) {

    val tag: String = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oO00OO0O(
        StringBuilder()
            .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 176)),
        adItem.name,
        ']'
    )

    override val weight: Int get() = owner.weight
    override val timeout: Int get() = owner.timeout

    override fun setAdResult(adResult: AdResult?) {
        super.setAdResult(adResult)
        adResult!!.param!!.setLockStatus(1)
    }

    override fun start() {
        place(owner.priority)

        val scheduler = AdLoadScheduler.instance!!
        onStatus(AdStatus.LOAD_START)
        scheduler.pending.tasks.add(this)
        scheduler.drainQueue()
    }

    override fun onStatusChange(status: AdStatus, extraMessage: String) {
        AdLog.logI(
            tag,
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOo000Oo(
                byteArrayOf(), 178,
                StringBuilder()
                    .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 25))
                    .append(status),
                extraMessage
            )
        )
        if (status != AdStatus.LOAD_SUCCESS && status != AdStatus.LOAD_FAILED) {
            callback.onStatus(status, extraMessage)
            return
        }
        var b = false
        var m = ""
        if (adResult == null) {
            // 尚无结果时从缓存中取可用广告
            val adResult = AdCache.instance.getBestAd(adItem)
            if (adResult != null) {
                b = true
                super.setAdResult(adResult)
                adResult.param!!.setLockStatus(1)
            } else if (status == AdStatus.LOAD_FAILED) {
                m = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(
                    byteArrayOf(), 220,
                    StringBuilder()
                        .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 107))
                        .append(adItem.name)
                )
            }
        } else {
            b = true
        }
        AdLog.logI(
            tag,
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOo000Oo(
                byteArrayOf(), 151,
                StringBuilder()
                    .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 176))
                    .append(b),
                m
            )
        )
        if (b) {
            callback.onStatus(AdStatus.LOAD_SUCCESS, m)
        } else {
            callback.onStatus(AdStatus.ERROR, m)
        }
    }

    override fun release() {
        super.release()
        cancelTimer()
        val schedule = AdLoadScheduler.instance!!
        schedule.remove(this)
    }

    companion object {
        /**
         * The ad provider's form: the caller hears each status that reaches outside the ad layer as a result of its
         * ad info, and a status that ends the task (close, error, show failed, load end) releases it.
         */
        operator fun invoke(owner: AdInfo, adItem: AdItem, callback: ResultCallback2<ApiResult<AdInfo>>): LoadAdTask {
            lateinit var task: LoadAdTask
            task = LoadAdTask(owner, adItem) { status, message ->
                status.toApiStatus()?.let { callback.accept(ApiResult(owner, it, message)) }
                if (status >= AdStatus.CLOSE) task.release()
            }
            return task
        }
    }
}
