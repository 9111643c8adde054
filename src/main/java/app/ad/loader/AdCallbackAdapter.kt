/*
 * Implements every AdCallback method as a no-op, so subclasses such as StatusForwarder override
 * only the events they need.
 */
package app.ad.loader

/**
 * 广告回调适配器
 * 默认空实现。
 */
open class AdCallbackAdapter : AdCallback {
    override fun onReward() = Unit
    override fun onClick() = Unit
    override fun onClose() = Unit
    override fun onError(msg: String) = Unit
    override fun onLoadSuccess() = Unit
    override fun onLoadEnd() = Unit

    override fun onNormal() = Unit

    companion object
}
