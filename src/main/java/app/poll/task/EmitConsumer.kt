package app.poll.task

import app.ads.holder.SimpleNativeAdRenderer
import ad.status.cache.AdInfo
import app.media.model.ResultCallback2

class EmitConsumer<T>(private val holder: BaseActivity) : ResultCallback2<Any> {
    override fun accept(cached: Any) {
        val ai = cached as AdInfo
        ai.extra = SimpleNativeAdRenderer()
        ai.putPair(holder.adConfig().settings, holder.adConfig().request)
    }
}
