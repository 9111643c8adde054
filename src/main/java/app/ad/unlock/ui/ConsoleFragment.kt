/*
 * Builds the routed page fragment for a route request and sets up its share-intent layout.
 * newFragment converts the request to a flow path once. It tracks a start event and a ready event
 * around one log line. It then asks ARouter for a fragment that carries the flow path and the
 * request's keepAlive flag.
 */
package app.ad.unlock.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import app.ad.core.AdLogger
import app.share.keys.ShareIntentBuilder
import app.share.keys.ShareKeys
import app.flow.router.FragmentFactory
import app.flow.router.RouteRequest
import app.common.ClickLambdaFunction
import app.ads.config.remote.response.ad.SettingsConfig
import app.home.tab.SecondTabFragment
import app.event.callback.Callback2
import com.alibaba.android.arouter.launcher.ARouter as RouterProxy
import app.stats.events.RouteEvents
import app.text.codec.StringDecoder
import util.text.TextDecoder

/**
 * 页面工厂
 */
class ConsoleFragment(
    val flowSource: RouteRequest
) : FragmentFactory {

    override fun newFragment(
        adRequest: SettingsConfig.ConfigEntry,
        host: Callback2
    ): Fragment {
        val toFlowPath = flowSource.toFlowPath()
        ClickLambdaFunction.track(RouteEvents.routeStartEvent(), toFlowPath.param)
        val logger = AdLogger.get()
        // decoded in place
        val prefix = byteArrayOf()
        // Decodes prefix in place before it is turned into a string, so the log line must be built
        // only after this call.
        RouteEvents.decode(prefix, 226)
        logger.log(
            String(prefix, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 194) + toFlowPath.flowKey + "]"
        )
        ClickLambdaFunction.track(RouteEvents.routeReadyEvent(), toFlowPath.param)
        val enabled = flowSource.keepAlive
        val postcard: Postcard = RouterProxy.getInstance().build(StringDecoder.decode(byteArrayOf(), 72))
        // If navigation returns null or something that is not a Fragment, this throws a
        // NullPointerException instead of returning.
        return postcard.withSerializable(ShareKeys.KEY_FLOW_PATH, toFlowPath)
            .withBoolean(StringDecoder.decode(byteArrayOf(), 4), enabled)
            .navigation() as? Fragment
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 204))
    }

    /**
     * Enables the builder with icon id 17 and the same default margin on all four sides.
     */
    override fun setListener(builder: ShareIntentBuilder) {
        builder.iconResId = 17
        builder.setSizes(
            SecondTabFragment.defaultMargin(),
            SecondTabFragment.defaultMargin(),
            SecondTabFragment.defaultMargin(),
            SecondTabFragment.defaultMargin()
        )
        builder.enabled = true
    }
}
