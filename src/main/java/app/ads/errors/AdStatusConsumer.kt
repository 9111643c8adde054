package app.ads.errors

import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo as ValueConsumer
import com.crypto.codec.text.core.StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oOO00ooO.oooooOo0.oO0O0OOo.oOo00O0

internal class AdStatusConsumer(private val owner: NewsFeedFragment) : ValueConsumer<AdStatus?> {

    override fun accept(status: AdStatus?) {
        status?.let {
            when (it.ordinal) {
                4 -> {
                    (owner.activity as? oOo00O0)?.oooOOooO(false)
                    owner.controller.onAdFinished(StringCodec.decode(byteArrayOf(), 67))
                }
                3 -> {
                    owner.controller.onAdStarted(
                        StringCodec.decode(byteArrayOf(), 180)
                    )
                }
                else -> Unit
            }
        }
    }
}
