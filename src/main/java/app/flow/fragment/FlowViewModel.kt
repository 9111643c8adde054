/*
 * Holds a flow's popup state and uses it for event tracking and for per-step ad checks. state is
 * lateinit, so it must be assigned before trackEvent or reportStepAd is called. Tracking params
 * are built from state once, on the first trackEvent, so later changes to state do not reach them.
 */
package app.flow.fragment

import androidx.lifecycle.ViewModel
import app.ad.loader2.AdLoader
import app.ads.config.remote.EventDispatcher
import app.popup.scene.PopupArgs

// 持有流程状态，供埋点参数和按步骤处理广告位使用
class FlowViewModel : ViewModel() {

    lateinit var state: PopupArgs

    private val trackingParams by lazy { state.buildParams() }

    fun trackEvent(event: String) {
        EventDispatcher.broadcast(event, trackingParams)
    }

    fun reportStepAd(index: Int) {
        val adName = when (index) {
            1 -> state.stepAdName1
            2 -> state.stepAdName2
            3 -> state.stepAdName3
            4 -> state.stepAdName4
            else -> null
        }
        // Indexes outside 1 to 4, and steps with no ad name, return without touching the loader.
        if (adName.isNullOrEmpty()) return
        AdLoader.getInstance().canShow(adName)
    }

    companion object {

        // 类加载时解码一次字符串，结果不被使用
        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 46).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }
}
