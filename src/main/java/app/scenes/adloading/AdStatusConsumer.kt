package app.scenes.adloading

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.media.model.ResultCallback
import app.net.log.NetLog
import app.scenes.adloading.ScenesViewModel
import app.ads.config.remote.EventDispatcher as EventTrack
import app.common.call.shared.helpers.CallHelpers
import app.common.text.codec.strings.StringCodec

class AdStatusConsumer<T : Any?>(
    val host: ScenesViewModel, val placementId: String,
    val resultCallback: ResultCallback<T>,
) : ResultCallback<T> {
    override fun accept(adStatus: T) {
        adStatus as AdStatus?

        StringCodec.decode(byteArrayOf(), 15)
        val tag = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 253)
        // Inline-encoded message prefix, restored by chained XOR
        val prefixBytes = byteArrayOf()
        for (index in 5 downTo 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
        }
        prefixBytes[0] = (207 xor prefixBytes[0].toInt()).toByte()
        NetLog.logError(
            tag,
            "${String(prefixBytes, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)}${StringCodec.decode(byteArrayOf(), 148)}$placementId${StringCodec.decode(byteArrayOf(), 145)}$adStatus"
        )

        adStatus?.let { status ->
            when (status.ordinal) {
                3 -> {
                   val adId = host.requireScene().sceneConfig.adId
                   val params = CallHelpers.buildParams(byteArrayOf(), 167, adId)
                   params.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 92), adId)
                   CallHelpers.trackEvent(byteArrayOf(), 241, EventTrack.instance, params)
                }
                4 -> {
                   val adId = host.requireScene().sceneConfig.adId
                   val params = CallHelpers.paramsOf(byteArrayOf(), 143, adId)
                   params.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 241), adId)
                   CallHelpers.sendEvent(byteArrayOf(), 84, EventTrack.instance, params)
                }
                6 -> {
                   val adId = host.requireScene().sceneConfig.adId
                   val params = CallHelpers.paramsOf(byteArrayOf(), 1, adId)
                   params.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 101), adId)
                   CallHelpers.trackEvent(byteArrayOf(), 13, EventTrack.instance, params)
                   resultCallback.accept(true as T)
                }
                7 -> {
                    resultCallback.accept(true as T)
                }
                else -> {}
            }
        }
    }

}
