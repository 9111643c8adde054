package lottery.ui.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lottery.common.config.luck.LuckTypeConfig
import lottery.common.support.AdReportManager
import lottery.common.support.LotteryToast
import lottery.ui.R

/**
 * 广告状态转换器
 * [outer] 转盘状态观察者
 */
class AdStatusSwitchLambda(val outer: LotteryStateObserver) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.POP_ERR -> {
                //加载失败
                LotteryToast.show(
                    outer.owner.getString(R.string.get_award_err)
                )
            }
            AdStatus.EARNED -> {
                outer.owner.currentResult?.let {
                    outer.owner.animateRotation(
                        it.newBoxRotateAngle,
                        LuckTypeConfig.getInstance().getLuckType()
                    )
                }
            }
            AdStatus.END -> {
                //广告播放结束上报
                AdReportManager.onAwardAdEndReport()
            }
            else -> {}
        }
    }
}
