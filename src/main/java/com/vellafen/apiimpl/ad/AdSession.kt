package com.vellafen.apiimpl.ad

import ad.loader.AdTaskScheduler
import ad.status.cache.AdInfo
import ad.status.cache.AdItem
import app.ad.core.loader.api.host.AdHandle
import app.ad.core.loader2.base.result.AdResult
import app.ad.load.task.LoadAdTask
import app.ad.loader2.core.host.api.ActivityHost
import app.media.model.ResultCallback2
import app.ui.banner.view.BannerRenderer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * One ad load that the provider starts for a host: the placement's load task goes through the ad scheduler within
 * the ad's load time, and a loaded ad is attached to the host before the caller hears of it.
 */
class AdSession(
    val info: AdInfo,
    val item: AdItem,
    val callback: ResultCallback2<AdResult<AdInfo>>,
) : AdHandle {

    fun start(host: ActivityHost, extra: BannerRenderer?) {
        val task = LoadAdTask(info, item, ResultCallback2 { result ->
            if (result.status == AdStatus.LOAD_SUCCESS) {
                host.attach(this)
            }
            callback.accept(result)
        })
        task.setTimeout(info.loadTime)
        AdTaskScheduler.shared().submit(task)
    }
}
