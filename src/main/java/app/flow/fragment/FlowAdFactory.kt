/*
 * Builds the unlock-video page for a flow when its ad is ready, and signals failure when it is
 * not. newFragment resolves the ad name from the config entry, asks AdLoader whether it is ready
 * and reports the outcome. If the ad is ready, it wraps the caller's callback in FlowCallback and
 * passes it, with the lazily built flow path, to UnlockVideoFragment. If not, it runs the callback
 * and throws AdsException with code 211. FlowCallback broadcasts three ad status events with the
 * flow's params and runs the outer callback on a fourth.
 */
package app.flow.fragment

import androidx.fragment.app.Fragment
import ad.status.cache.AdStatusListener
import app.ad.loader2.AdLoader
import app.ad.loader2.Banner
import app.ads.config.remote.EventDispatcher
import app.ads.config.remote.response.ad.SettingsConfig.ConfigEntry
import app.event.callback.Callback2
import app.flow.router.FragmentFactory
import app.flow.router.RouteRequest
import app.lock.StringLookup
import app.share.keys.ShareIntentBuilder
import app.store.mmkv.EventReporter
import app.strings.builder.codec.StringBuilderDecoder
import app.strings.bytes.codec.ByteStringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.AdsException
import oO0oo0o0.oooO00o0.oOo00O0

/**
 * 广告流程工厂：广告就绪时构建解锁视频页面并桥接其事件，
 * 未就绪时通知回调并抛出 AdsException。
 */
class FlowAdFactory(
    val routeRequest: RouteRequest
) : FragmentFactory {

    /**
     * Converted once, on first use, so the reported flow key and the path given to the fragment
     * and to FlowCallback come from the same FlowPath.
     */
    private val flowPath by lazy { routeRequest.toFlowPath() }

    /**
     * Applies the same fixed settings whatever the request; PlaqueAdFactory sets the same four
     * values.
     */
    override fun setListener(builder: ShareIntentBuilder) {
        builder.requestCode = 1
        builder.showFlag = false
        builder.enabled = true
        builder.showTitle = false
    }

    override fun newFragment(configEntry: ConfigEntry, callback: Callback2): Fragment {
        val adName = StringLookup.lookup(configEntry.getPathPrefix())
        val isReady = AdLoader.getInstance().isAdReady(adName)
        val flow = flowPath.flowKey
        val localAd = Banner.AdRepository.getInstance().findNode(adName)
        // Falls back to a decoded constant when the repository has no node for this ad name, so
        // the report still gets a type value.
        val adType = localAd?.type ?: ByteStringDecoder.decode(byteArrayOf(), 150)
        // Only readiness chooses the label, so the report below tells ready and not-ready attempts
        // apart.
        val label = if (isReady) {
            ByteStringDecoder.decode(byteArrayOf(0x66, 0x52, 0x68, 0x72, 0x0A), 4)
        } else {
            ByteStringDecoder.decode(byteArrayOf(0x38, 0x35, 0x77, 0x3D, 0x0A), 157)
        }
        // 添加统计
        EventReporter.instance.report(flow, label, adName, adType, oOo00O0.ooOO0O0O(byteArrayOf(), 103))
        // The ready branch does not run the callback here; FlowCallback runs it later, when the
        // fragment reaches onStatus7.
        return if (isReady) {
            val flowCallback = FlowCallback(callback, flowPath)
            // 构建解锁视频Fragment
            UnlockVideoFragment.newInstance(adName, flowCallback, flowPath)
        } else {
            // canShow's return value is discarded, and the callback runs before the throw, so the
            // caller is notified even though no fragment is returned.
            AdLoader.getInstance().canShow(adName)
            callback.run()
            // The exception message is built from a builder seeded with the ad name.
            val builder = StringBuilderDecoder.newBuilder(adName)
            throw AdsException(211, StringBuilderDecoder.build(byteArrayOf(), 54, builder))
        }
    }

    // 把解锁视频事件派发出去，并在结束时通知外层回调
    private class FlowCallback(
        private val callback: Callback2, private val path: FlowPath
    ) : AdStatusListener() {

        /**
         * Decodes its event name in place and broadcasts it with the flow's params; onStatus3 and
         * onStatus4 follow the same steps with different keys.
         */
        override fun onStatus6() {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 84).toByte()
            EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
        }

        /**
         * Of the four overrides, only this status reaches the outer callback; the other three only
         * broadcast.
         */
        override fun onStatus7() {
            callback.run()
        }

        override fun onStatus3() {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 145).toByte()
            EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
        }

        override fun onStatus4() {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 164).toByte()
            EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
        }
    }
}
