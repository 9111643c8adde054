/*
 * Turns the red-packet ad statuses requested by LotteryStateObserver into fragment actions: a
 * toast when loading fails, the prize dialog once the reward is earned, and a state report when
 * playback ends. All other statuses are ignored.
 */
package lottery.ui.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.animation.transition.AdConfig
import app.animation.transition.ToastHelper
import app.award.R

/**
 * 广告状态转换器
 * [outer] 转盘状态观察者
 */
class AdStatusSwitchLambda(val outer: LotteryStateObserver) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.POP_ERR -> {
                //加载失败
                ToastHelper.showToast(
                    outer.owner.getString(R.string.get_award_err)
                )
            }
            AdStatus.EARNED -> {
                // No dialog is shown when currentResult is null; the amount is a random element of
                // value, and random() throws on an empty collection.
                outer.owner.currentResult?.let {
                    outer.owner.showPrizeDialog(it.weight, it.value.random().toFloat())
                }
            }
            AdStatus.END -> {
                //广告播放结束上报
                AdConfig.reportState()
            }
            else -> {}
        }
    }
}
