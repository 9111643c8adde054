/*
 * Ignores every AdStatus, and the shared INSTANCE serves callers that need an ad callback with no
 * reaction.
 */
package lottery.ui.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态处理器
 */
class AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 不处理广告状态
    }

    companion object {
        @JvmField
        val INSTANCE = AdStatusHandler()
    }
}
