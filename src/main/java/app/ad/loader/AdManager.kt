/*
 * Loads ads either straight into a view container or inside a full-screen dialog, and turns the ad
 * callbacks into one AdStatus stream for the caller. loadAd hands the request to AdLoader and
 * routes each result through CallbackConsumer. showAd wraps the caller's lambda in
 * StatusForwarder, which logs each event and maps it to an AdStatus. When AppProxy.isReady()
 * reports true, showAd skips the dialog and reports a reward followed by a close straight away.
 */
package app.ad.loader

import android.view.ViewGroup
import app.ads.config.remote.AppProxy
import app.ads.config.remote.EventDispatcher
import app.base.util.core.log.LogUtil
import app.ad.sdk.load.loader2.AdLoader
import app.ad.loader2.Banner
import app.ad.core.loader2.base.host.ViewGroupHost
import app.media.model.ResultCallback2
import app.ui.banner.view.BannerRenderer
import ads.dialog.AdDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import lib.ui.fragment.SupportFragmentManager
import support.lifecycle.LifecycleOwnerRef
import platform.widget.banner.DefaultBannerRenderer

/**
 * 广告管理入口
 */
object AdManager {
    @JvmField
    var requestCount = 0

    /**
     * 直接加载到容器
     * @param adId 广告ID
     * @param group 目标容器
     * @param owner 生命周期宿主
     * @param renderer 渲染配置
     * @param callback 状态回调
     */
    fun loadAd(
        adId: String,
        group: ViewGroup,
        owner: LifecycleOwnerRef,
        renderer: BannerRenderer = DefaultBannerRenderer(),
        callback: (AdStatus) -> Unit
    ) {
        // CallbackConsumer casts each result to AdResult and passes only its status to the
        // callback.
        val consumer = CallbackConsumer<Any>(callback)
        // The container is wrapped in ViewGroupHost and handed to AdLoader together with the
        // renderer, which is passed as sub.
        AdLoader.instance.buildRequest(adId, ViewGroupHost(group), sub = renderer, callback = ResultCallback2 { consumer.accept(it) })
    }

    /**
     * 展示全屏广告弹窗并转发回调
     * @param adId 广告ID
     * @param fragmentManager 宿主的 FragmentManager
     * @param onResult 统一回调（AdStatus）
     */
    fun showAd(adId: String, fragmentManager: SupportFragmentManager, onResult: (AdStatus) -> Unit) {
        // 转发器：适配内部回调到统一的 AdStatus
        val callback = StatusForwarder(onResult)

        // When true, no dialog is shown and the caller receives REWARD then CLOSE without any ad
        // being displayed.
        val isIgnore = AppProxy.isReady()

        // 忽略广告时发送埋点
        if (isIgnore) {
            EventDispatcher.instance.track(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 240)
            )
        }
        // 查询广告节点
        val adNode = Banner.instance.findNode(adId)
        adNode?.type

        if (isIgnore) {
            // Sends REWARD first and CLOSE second, both synchronously, before showAd returns.
            callback.onReward()
            callback.onClose()
        } else {
            // 正常流程
            val args = AdDialogFragment.Args(
                adId = adId,
                isCancelable = true,
                isFullScreen = true,
                showProgress = true
            )
            // The forwarder is handed to the dialog wrapped in EventConsumer.
            val dialog = AdDialogFragment.getArgs(
                args, EventConsumer(callback)
            )
            // 弹窗标签：就地解码的前缀加随机数
            val tagBytes = byteArrayOf()
            var index = 15
            while (index >= 1) {
                val prev = index - 1
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[prev].toInt()).toByte()
                index = prev
            }
            tagBytes[0] = (tagBytes[0].toInt() xor 139).toByte()
            // The tag ends in a random number from 1 to 100 inclusive, so two dialogs built from
            // the same prefix can still end up with the same tag.
            val tag = StringBuilder()
                .append(String(tagBytes, Charsets.UTF_8))
                .append((1..100).random(Random.Default))
                .toString()
            dialog.show(fragmentManager, tag)
        }
    }

    /**
     * 回调适配器，将内部 onXxx() 回调映射为 AdStatus
     * @param callback 对外统一回调
     */
    class StatusForwarder(@JvmField val callback: (AdStatus) -> Unit) : AdCallbackAdapter() {
        /**
         * Each override writes a log line under the same tag and then invokes callback with the
         * matching AdStatus, one status per event.
         */
        override fun onReward() {
            LogUtil.ConfigStore.tag(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 158))
                .log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 13))
            // The callback runs on whatever thread called onReward, because StatusForwarder does
            // not switch threads.
            callback.invoke(AdStatus.REWARD)
        }

        override fun onClick() {
            LogUtil.ConfigStore.tag(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 158))
                .log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 216))
            callback.invoke(AdStatus.CLICK)
        }

        override fun onClose() {
            LogUtil.ConfigStore.tag(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 158))
                .log(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 136))
            callback.invoke(AdStatus.CLOSE)
        }

        /**
         * The message is only written to the log, and the caller receives AdStatus.ERROR without
         * the text.
         */
        override fun onError(msg: String) {
            LogUtil.ConfigStore.tag(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 158))
                .log(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 80) + msg)
            callback.invoke(AdStatus.ERROR)
        }

        override fun onLoadSuccess() {
            LogUtil.ConfigStore.tag(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 158))
                .log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 85))
            callback.invoke(AdStatus.LOAD_SUCCESS)
        }

        override fun onLoadEnd() {
            LogUtil.ConfigStore.tag(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 158))
                .log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 149))
            // LOAD_END is sent for every onLoadEnd call, whether onLoadSuccess or onError came
            // before it, because the forwarder keeps no state.
            callback.invoke(AdStatus.LOAD_END)
        }

        override fun onNormal() {
            LogUtil.ConfigStore.tag(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 158))
                .log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 160))
            callback.invoke(AdStatus.NORMAL)
        }
    }
}
