/*
 * Declares the events an ad reports: load, reward, click, close and error.
 */
package app.ad.loader

/**
 * 广告回调接口
 */
interface AdCallback {
    fun onReward()
    fun onClick()
    fun onClose()
    fun onError(msg: String)
    fun onLoadSuccess()
    fun onLoadEnd()

    fun onNormal()
}
