/*
 * Turns a route request into a plaque ad page. newFragment converts the request to a flow path and
 * copies into a PopupArgs the four step ad names, source, flow key and params, along with the
 * request's keepAlive flag. It then hands that state and a wrapper around the caller's callback to
 * AdPFragment.
 */
package app.flow.fragment

import androidx.fragment.app.Fragment
import app.ads.config.remote.response.ad.SettingsConfig.ConfigEntry
import app.event.callback.Callback2
import app.flow.router.FragmentFactory
import app.flow.router.RouteRequest
import app.media.model.ResultCallback2
import app.popup.scene.PopupArgs
import app.share.keys.ShareIntentBuilder
import com.tz.gg.zz.ul.style.plaque.AdPFragment

/**
 * 浮窗广告工厂：把流程参数和回调转换为独立浮层页面。
 * 浮层回传的计数不大于 0 时通知回调。
 */
class PlaqueAdFactory(val source: RouteRequest) : FragmentFactory {

    override fun setListener(builder: ShareIntentBuilder) {
        builder.requestCode = 1
        builder.showFlag = false
        builder.enabled = true
        builder.showTitle = false
    }

    override fun newFragment(configEntry: ConfigEntry, callback: Callback2): Fragment {
        val flowPath = source.toFlowPath()
        // The first argument is the fixed value 100; the second comes from the config entry's
        // close setting.
        val state = PopupArgs(100, configEntry.isCloseSet()).apply {
            stepAdName1 = flowPath.getStepAdName(1)
            stepAdName2 = flowPath.getStepAdName(2)
            stepAdName3 = flowPath.getStepAdName(3)
            stepAdName4 = flowPath.getStepAdName(4)
            from = flowPath.from
            flowKey = flowPath.flowKey
            paramMap = flowPath.param
            sourceFlag = source.keepAlive
        }
        // Shadows the parameter, so only the wrapper reaches the fragment.
        val callback = CountConsumer(callback)
        return AdPFragment.newInstance(state, callback)
    }

    // 浮层回传的计数不大于 0 时通知外层回调
    private class CountConsumer(
        private val callback: Callback2

    ) : ResultCallback2<Int> {

        override fun accept(result: Int?) {
            // A result of 0 or less, for example 0 or -1, runs the outer callback; 1 and above do
            // nothing.
            val index = result as Int
            if (index <= 0) callback.run()
        }
    }
}
