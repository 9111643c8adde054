/*
 * Creates the unlock fragment for a route. newFragment converts the RouteRequest into a FlowPath
 * and broadcasts an event carrying path.param through EventDispatcher. It then returns an
 * UnlockFragment that reports ad status changes to an AdStatusListener. That listener broadcasts
 * further events tagged with the same param, so every event for one fragment shares that value.
 * setListener fills a ShareIntentBuilder with fixed values.
 */
package app.proxy.flow.fragment

import androidx.fragment.app.Fragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.media.model.ResultCallback2
import app.ads.config.remote.EventDispatcher
import app.ads.config.remote.response.ad.SettingsConfig
import app.event.callback.Callback2
import app.flow.router.FragmentFactory
import app.flow.router.RouteRequest
import app.ad.unlock.ui.UnlockFragment
import app.share.keys.ShareIntentBuilder
import text.codec.StringCodec

/**
 * config is converted on every newFragment call, so each fragment gets its own FlowPath.
 */
class FlowFragmentFactory(@JvmField val config: RouteRequest) : FragmentFactory {
    override fun newFragment(adRequest: SettingsConfig.ConfigEntry, callback: Callback2): Fragment {
        val path = config.toFlowPath()
        val bs = byteArrayOf()
        for (i in 20 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 71).toByte()
        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
        // The first argument comes from StringCodec.decode. The listener keeps this path so that
        // its later status events carry the same param as the event broadcast above.
        return UnlockFragment.newInstance(StringCodec.decode(byteArrayOf(), 2), AdStatusListener(path))
    }

    /**
     * Overwrites whatever the caller set on builder: icon resource 80, all four sizes zero, and
     * enabled true.
     */
    override fun setListener(builder: ShareIntentBuilder) {
        builder.iconResId = 80
        builder.setSizes(0, 0, 0, 0)
        builder.enabled = true
    }

    companion object {
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 22).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    /**
     * Handles ad status updates for one fragment. It broadcasts only for ordinals 3, 4 and 6, each
     * under its own event name. A null status or any other status does nothing.
     */
    class AdStatusListener(private val path: FlowPath) : ResultCallback2<AdStatus> {
        override fun accept(t: AdStatus?) {
            val status = t as AdStatus?
            if (status != null) {
                // Matching on ordinal ties this code to the declaration order of AdStatus, so
                // reordering that enum changes which statuses broadcast.
                when (status.ordinal) {
                    3 -> {
                        val bs = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 174).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }

                    4 -> {
                        val bs = byteArrayOf()
                        for (i in 19 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 204).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }

                    6 -> {
                        val bs = byteArrayOf()
                        for (i in 19 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 171).toByte()
                        EventDispatcher.broadcast(String(bs, Charsets.UTF_8), path.param)
                    }

                    else -> {}
                }
            }
        }
    }
}
