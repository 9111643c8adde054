/*
 * Wraps an AdStatus callback as an (AdStatus) -> Unit and forwards each status to it unchanged.
 */
package lottery.ui.callbacks

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 广告状态代理接收者
 * [callback] 广告状态机处理
 */
class AdStatusDelegateLambda(val callback: (AdStatus) -> Unit) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        callback.invoke(status)
    }

}
