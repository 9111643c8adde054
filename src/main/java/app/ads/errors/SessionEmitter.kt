package app.ads.errors

import app.ads.config.remote.response.ad.TextHolder
import app.coroutine.work.ConfigStore
import app.media.binding.MediaBindings
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oo00O0OO_2 as oo0o0oo0_2
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.o0ooO0O0_2 as ooOOO_2

internal class SessionEmitter(
    private val host: HostArgs,
) : ooOOO_2<RequestState> {
    override fun oOo00O0(emitter: oo0o0oo0_2<RequestState>) {
        val quoteKeyCopy = ConfigStore.createPrimaryCopy()
        // Decoded in place: each byte is XOR-ed with the one before it, the first one with a fixed key.
        val bs = byteArrayOf()
        var i1 = 26
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 214).toByte()
        quoteKeyCopy.send(String(bs, Charsets.UTF_8))
        val requestState =
            RequestState(
                context = host.activity!!,
                client = ActivityMediaItemBinding(MediaBindings.create(host.activity!!)),
            )

        val trackPlanetRequestsProvider = host.settings.isNewsAdEnabled

        requestState.loaded = host.enabled
        if (trackPlanetRequestsProvider) {
            requestState.sessionHandle = TextHolder(host.settings)
        }
        requestState.token = host.scene
        val createEmitter = emitter as oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo.oO0O0OOo.oOo00O0.oOo00O0_2<RequestState>
        if (!createEmitter.isDisposed()) {
            createEmitter.onNext(requestState)
            createEmitter.onComplete()
        }
    }
}
