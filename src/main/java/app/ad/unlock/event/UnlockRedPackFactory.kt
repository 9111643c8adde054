/*
 * Builds the red-pack popup fragment for the router and sets up its share intent. newFragment gets
 * two ad keys from decodeChained and turns the route request into a FlowPath. It hands the
 * fragment two listeners. StatusReporter broadcasts events carrying the path's param for AdStatus
 * ordinals 3, 4 and 6. StatusLogger sends plain events for ordinals 3 and 4. setListener sets a
 * fixed request code, four equal insets and the enabled flag. decodeChained is shared by
 * newFragment, both listeners and the companion's class-load block.
 */
package app.ad.unlock.event

import androidx.fragment.app.Fragment
import app.flow.router.FragmentFactory
import app.flow.router.RouteRequest
import app.base.event.EventKeys
import app.base.ui.LayoutMetrics
import app.ads.config.remote.EventDispatcher
import app.ads.config.remote.response.ad.SettingsConfig
import app.event.callback.Callback2
import app.share.keys.ShareIntentBuilder
import app.media.model.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * 红包扩展弹窗视图工厂。
 */
class UnlockRedPackFactory(
    private val pathProvider: RouteRequest
) : FragmentFactory {

    override fun newFragment(
        path: SettingsConfig.ConfigEntry,
        callback: Callback2
    ): Fragment {
        val extraAdKey = decodeChained(byteArrayOf(), 9, 191)
        // The FlowPath is read once per fragment, so every event StatusReporter broadcasts for
        // that fragment carries the same param.
        val requestPath = pathProvider.toFlowPath()
        val screenKey = decodeChained(byteArrayOf(), 8, 184)
        // The fragment loads screenKey into its main ad container and reports those states to
        // status. It loads extraAdKey into the extra container and reports those states to close.
        return UnlockRedPackFragment.newInstance(
            ks = screenKey,
            ta = extraAdKey,
            // 监听广告状态，上报事件
            status = StatusReporter(requestPath),
            close = StatusLogger
        )
    }

    override fun setListener(path: ShareIntentBuilder) {
        path.requestCode = FREE_WATER_CODE
        path.setSizes(
            LayoutMetrics.defaultInset(),
            LayoutMetrics.defaultInset(),
            LayoutMetrics.defaultInset(),
            LayoutMetrics.defaultInset()
        )
        path.enabled = true
    }

    private class StatusReporter(
        private val path: FlowPath
    ) : ResultCallback2<AdStatus> {
        override fun accept(status: AdStatus?) {
            // The branch is chosen by the enum's ordinal rather than its constant, so reordering
            // AdStatus changes which case fires. A null status lands in else.
            when (status?.ordinal) {
                3 -> {
                    EventDispatcher.broadcast(
                        decodeChained(byteArrayOf(), 11, 191),
                        path.param
                    )
                }

                // Ordinal 4 broadcasts three events in this order, all with the same param.
                4 -> {
                    EventDispatcher.broadcast(
                        EventKeys.leaveUnlock(),
                        path.param
                    )
                    EventDispatcher.broadcast(
                        EventKeys.maxDrop(),
                        path.param
                    )
                    EventDispatcher.broadcast(
                        EventKeys.anchor(),
                        path.param
                    )
                }

                6 -> {
                    EventDispatcher.broadcast(
                        decodeChained(byteArrayOf(), 18, 91),
                        path.param
                    )
                }

                else -> { /* 其他状态忽略 */
                }
            }
        }
    }

    private object StatusLogger : ResultCallback2<AdStatus> {
        override fun accept(status: AdStatus?) {
            // Unlike StatusReporter, these events go out through send with no path param.
            when (status?.ordinal) {
                3 -> {
                    EventDispatcher.send(decodeChained(byteArrayOf(), 14, 123))
                }

                4 -> {
                    EventDispatcher.send(decodeChained(byteArrayOf(), 15, 105))
                }

                else -> { /* 其他状态忽略 */
                }
            }
        }
    }

    companion object {
        private const val FREE_WATER_CODE = 0x11

        init {
            // Decoded at class load; the result is not used.
            val bytes = byteArrayOf()
            decodeChained(bytes, bytes.size - 1, 141)
        }
    }
}

/**
 * Undoes the chained XOR of an embedded string (each byte XOR-ed with the one before it,
 * the first byte with [key]) and decodes the result as UTF-8.
 */
private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // The loop walks from lastIndex down to 1 so each byte is XOR-ed with its predecessor before
    // that predecessor changes itself.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    // The first byte has no predecessor, so it is XOR-ed with key last.
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
