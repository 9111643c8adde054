/*
 * Contract a load task offers to its scheduler: ordering weight, timeout, start, result delivery,
 * its placement and status changes, where onStatus defaults extraMessage to an empty string.
 */
package app.ad.load.task

import ad.status.cache.AdItem
import app.ad.impl.loader.result.AdResult
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdTask {
    /**
     * 优先级
     */
    val weight: Int

    /**
     * 此任务最大出现时长
     */
    val timeout: Int

    /**
     * 开始加载
     */
    fun start()

    /**
     * 设置对应的广告结果
     */
    fun setAdResult(adResult: AdResult?)

    /**
     * [AdTask] 所属的广告位
     */
    val place: AdItem

    /**
     * 当前任务状态变更
     */
    fun onStatus(status: AdStatus, extraMessage: String = "")
}
