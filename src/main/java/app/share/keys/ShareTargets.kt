/*
 * Holds the target names that a share channel is compared against. startShare checks its channel
 * against HOME_TASK_TARGET to choose how the screen is launched. All values are computed once, in
 * textual order, when the object is first accessed, and the discarded decode in init runs between
 * ALTERNATE_TARGET and COPY_TARGET.
 */
package app.share.keys

import app.codec.builder.StringBuilderDecoder
import app.codec.simple.StringDecoder
import app.repo.kv.strings.decodeStoredString
import app.repo.kv.strings.xorDecode
import oO0oooOo.oooooOo0.oOo00O0
import shared.codec.KeyedDecoder

object ShareTargets {
    /**
     * Comes from decodeStoredString, called without arguments, rather than from a byte array.
     */
    @JvmField val PRESET_TARGET = decodeStoredString()
    @JvmField val SHARE_PLATFORM_CONFIG = byteArrayOf().let {
        xorDecode(it, 189)
        String(it, oOo00O0.oOo00O0)
    }
    /**
     * A channel equal to this value makes startShare use the home-task launch path.
     */
    @JvmField val HOME_TASK_TARGET = byteArrayOf().let { StringBuilderDecoder.decode(it, 28, it, oOo00O0.oOo00O0) }
    @JvmField val SECONDARY_TARGET = byteArrayOf().let { StringBuilderDecoder.decode(it, 206, it, oOo00O0.oOo00O0) }
    @JvmField val ALTERNATE_TARGET = byteArrayOf().let { StringBuilderDecoder.decode(it, 214, it, oOo00O0.oOo00O0) }

    /**
     * Runs only for its place in the order of initialization; its result is never stored.
     */
    init {
        // Result is discarded
        StringDecoder.decode(byteArrayOf(), 186)
    }

    @JvmField val COPY_TARGET = byteArrayOf().let { StringBuilderDecoder.decode(it, 60, it, oOo00O0.oOo00O0) }
    @JvmField val SAVE_TARGET = KeyedDecoder.decode(byteArrayOf(), 206)
    @JvmField val MORE_TARGET = StringDecoder.decode(byteArrayOf(), 103)
    @JvmField val DEFAULT_TARGET = StringDecoder.decode(byteArrayOf(), 24)
}
