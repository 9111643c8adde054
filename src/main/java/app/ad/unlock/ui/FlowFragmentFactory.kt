package app.ad.unlock.ui

import androidx.fragment.app.Fragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.share.keys.ShareIntentBuilder
import app.flow.router.FragmentFactory
import app.flow.router.RouteRequest
import app.common.ClickLambdaFunction
import app.ads.config.remote.response.ad.SettingsConfig
import app.home.tab.SecondTabFragment
import app.media.model.ResultCallback2
import app.event.callback.Callback2

/**
 * 页面工厂
 */
class FlowFragmentFactory(
    val flowSource: RouteRequest
) : FragmentFactory {

    override fun newFragment(
        adRequest: SettingsConfig.ConfigEntry,
        host: Callback2
    ): Fragment {
        val toFlowPath = flowSource.toFlowPath()
        // event name, decoded in place
        val eventBytes = byteArrayOf()
        for (i in 19 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 65).toByte()
        ClickLambdaFunction.track(String(eventBytes, Charsets.UTF_8), toFlowPath.param)
        // fragment tag, decoded in place
        val tabBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            tabBytes[i] = (tabBytes[i].toInt() xor tabBytes[i - 1].toInt()).toByte()
        }
        tabBytes[0] = (tabBytes[0].toInt() xor 184).toByte()
        return UnlockFragment.newInstance(String(tabBytes, Charsets.UTF_8), AdStatusHandler(toFlowPath))
    }

    override fun setListener(builder: ShareIntentBuilder) {
        builder.gravity = 17
        builder.setMargins(
            SecondTabFragment.defaultMargin(),
            SecondTabFragment.defaultMargin(),
            SecondTabFragment.defaultMargin(),
            SecondTabFragment.defaultMargin()
        )
        builder.enabled = true
    }

    class AdStatusHandler<T>(
        val path: FlowPath
    ) : ResultCallback2<T?> {

        override fun accept(t: T?) {
            val status = t as AdStatus?
            if (status != null) {
                // each branch decodes its event name in place
                when (status.ordinal) {
                    3 -> {
                        val bytes = byteArrayOf()
                        for (i in 17 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 57).toByte()
                        ClickLambdaFunction.track(String(bytes, Charsets.UTF_8), path.param)
                    }
                    4 -> {
                        val bytes = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 241).toByte()
                        ClickLambdaFunction.track(String(bytes, Charsets.UTF_8), path.param)
                    }
                    6 -> {
                        val bytes = byteArrayOf()
                        for (i in 24 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 221).toByte()
                        ClickLambdaFunction.track(String(bytes, Charsets.UTF_8), path.param)
                    }
                }
            }
        }
    }

    companion object {
        init {
            // decoded once on class load, result unused
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 130).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
