/*
 * Listens to AdCacheManager events for one placement and turns each into a status report through
 * notifyStatus. Every handler first logs its event with the time since this callback was created,
 * then reports SHOW_SUCCESS, CLOSE, CLICK, REWARD, SHOW_FAILED or ERROR. close and logShowError
 * are the same kind of entry point for other layers, and onTimeout ends a timer started via
 * TimeoutCallback with an ERROR report. The shown flag decides whether a show error still counts
 * as a failed show.
 */
package app.ad.callback

import app.ad.loader2.AdChannelName
import app.ad.logger.log
import app.sdk.ad.AdCacheManager
import app.sdk.ad.ShowError
import app.util.codec.ByteStringDecoder
import app.util.text.StringBuilderDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import strings.codec.StringDecoder

/**
 * 广告业务回调（Callback）
 * - 负责把 AdCacheManager 的事件映射到 AdCallbackBase 上报（SHOW/SHOW_FAILED/REWARD/CLOSE/CLICK）。
 * - 同时提供给其他层调用的辅助入口（close/logShowError）。
 */
open class AdEventCallback(val placementId: String) : AdCallbackBase(), AdCacheManager.AdListener {

    /**
     * Built once from a decoded prefix, the placement id and a closing bracket, so all log lines
     * for this placement share one tag.
     */
    val logTag = ByteStringDecoder.decode(byteArrayOf(), 113) + placementId + "]"

    /**
     * Reports CLOSE with the given reason as the message. This differs from onClosed, which
     * reports CLOSE with an empty message.
     */
    fun close(reason: String = StringDecoder.decode(byteArrayOf(), 252)) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 203)).append(elapsedMillis())
        AdChannelName.log(logTag, StringBuilderDecoder.appendAndBuild(byteArrayOf(), 171, builder))
        notifyStatus(AdStatus.CLOSE, reason)
    }

    /**
     * Each listener handler follows the same pattern: build a log line with the elapsed time, log
     * it under logTag, then report one status.
     */
    override fun onShown(info: ADParam) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 225)).append(elapsedMillis())
        AdChannelName.log(logTag, StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 57, builder))
        notifyStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onClosed(info: ADParam) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 241)).append(elapsedMillis())
        AdChannelName.log(logTag, StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 97, builder))
        notifyStatus(AdStatus.CLOSE)
    }

    override fun onClicked(info: ADParam) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 214)).append(elapsedMillis())
        AdChannelName.log(logTag, StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 2, builder))
        notifyStatus(AdStatus.CLICK)
    }

    override fun onReward(info: ADParam) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 233)).append(elapsedMillis())
        AdChannelName.log(logTag, StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 208, builder))
        notifyStatus(AdStatus.REWARD)
    }

    fun logShowError(error: ShowError) {
        AdChannelName.log(
            logTag,
            StringDecoder.decode(byteArrayOf(), 211) + elapsedMillis() +
                StringDecoder.decode(byteArrayOf(), 84) + error.message()
        )
        // Only reported while the shown flag is still false. An error that arrives after the ad
        // counted as shown is logged but adds no SHOW_FAILED report.
        if (!shown.get()) {//目前视为展示失败
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * Same rule as logShowError, but the error may be null, so its message is read with a safe
     * call and can log as null.
     */
    override fun onShowFailed(info: ADParam, error: ShowError?) {
        AdChannelName.log(
            logTag,
            StringDecoder.decode(byteArrayOf(), 107) + elapsedMillis() +
                StringDecoder.decode(byteArrayOf(), 204) + error?.message()
        )
        if (!shown.get()) {//目前视为展示失败
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }

    //超时了
    override fun onTimeout() {
        // Runs on the main thread, since the timer coroutine uses Dispatchers.Main.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 178)).append(elapsedMillis())
        AdChannelName.log(logTag, StringBuilderDecoder.appendAndBuild(byteArrayOf(), 207, builder))
        // A timeout is reported as ERROR with a fixed decoded message, not as SHOW_FAILED, and
        // shown is not checked here.
        notifyStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 30))
    }
}
