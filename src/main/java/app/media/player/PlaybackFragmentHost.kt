/*
 * Forwards fragment creation and access requests to the FragmentProvider held in value, and logs
 * each call through KeyHolder. When no provider is set, it logs an error instead. In that case
 * requestAccess answers false and createFragment returns null. The private constructor leaves the
 * companion's lazily built instance as the way for other code to get a host.
 */
package app.media.player

import androidx.fragment.app.Fragment
import network.api.ValueHolder
import app.media.model.ResultCallback2
import app.text.codec.bytes.impl.ByteStringDecoder
import common.text.StringDecoder
import util.core.internal.delegates.lazyInstance

/**
 * Process-wide holder for the active [FragmentProvider]; forwards calls to it
 * when one is set.
 */
class PlaybackFragmentHost private constructor() : ValueHolder<FragmentProvider?>(), FragmentProvider {

    override fun requestAccess(callback: ResultCallback2<Boolean?>) {
        KeyHolder.debug(
            StringDecoder.decode(byteArrayOf(), 143),
            ByteStringDecoder.decode(byteArrayOf(), 57)
        )

        // Reads value once, so the null check and the forwarded call see the same provider.
        val provider = value
        if (provider == null) {
            KeyHolder.error(
                ByteStringDecoder.decode(byteArrayOf(), 1),
                ByteStringDecoder.decode(byteArrayOf(), 147)
            )
            // The callback still gets an answer when no provider exists.
            callback.accept(false)
            return
        }

        provider.requestAccess(callback)
    }

    override fun createFragment(index: Int, name: String): Fragment? {
        KeyHolder.debug(
            ByteStringDecoder.decode(byteArrayOf(), 94),
            ByteStringDecoder.decode(byteArrayOf(), 177) + index
        )
        val provider = value
        if (provider == null) {
            KeyHolder.error(
                StringDecoder.decode(byteArrayOf(), 197),
                ByteStringDecoder.decode(byteArrayOf(), 132)
            )
            return null
        }

        // Null can also come from the provider itself.
        return provider.createFragment(index, name)
    }

    companion object {
        val instance: PlaybackFragmentHost by lazyInstance { PlaybackFragmentHost() }

        init {
            StringDecoder.decode(byteArrayOf(), 110)
        }
    }
}
