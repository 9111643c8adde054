/*
 * Holds the key strings under which ShareIntentBuilder stores share settings in ComponentHolder.
 * Each key is computed once, when the object is first accessed. Kotlin runs property initializers
 * and the init block in their textual order, so the discarded decodeNextString call always runs
 * after KEY_FLAG_ENABLED and before KEY_INDEX and KEY_RESULT_FLAG are computed. Reordering these
 * declarations changes the sequence of decoder calls.
 */
package app.share.keys

import app.codec.builder.StringBuilderDecoder
import app.codec.simple.StringDecoder
import app.repo.kv.strings.decodeNextString
import app.repo.kv.strings.xorDecode
import oO0oooOo.oooooOo0.oOo00O0

object ShareKeys {
    /**
     * The return of xorDecode is ignored; the String is then built from the same array with the
     * shared charset.
     */
    @JvmField val KEY_SHARE_SOURCE = byteArrayOf().let {
        xorDecode(it, 100)
        String(it, oOo00O0.oOo00O0)
    }
    /**
     * The same array is passed as both the first and third argument, together with a number and
     * the charset.
     */
    @JvmField val KEY_FRAGMENT_TAG = byteArrayOf().let { StringBuilderDecoder.decode(it, 180, it, oOo00O0.oOo00O0) }
    @JvmField val KEY_SHOW_FLAG = byteArrayOf().let { StringBuilderDecoder.decode(it, 180, it, oOo00O0.oOo00O0) }
    @JvmField val KEY_TITLE = byteArrayOf().let { StringBuilderDecoder.decode(it, 114, it, oOo00O0.oOo00O0) }
    @JvmField val KEY_FLAG_ENABLED = byteArrayOf().let { StringBuilderDecoder.decode(it, 111, it, oOo00O0.oOo00O0) }

    /**
     * This call exists only for its position in the initialization order; it sits between the
     * earlier and later keys.
     */
    init {
        // Result is discarded
        decodeNextString()
    }

    @JvmField val KEY_INDEX = byteArrayOf().let { StringBuilderDecoder.decode(it, 138, it, oOo00O0.oOo00O0) }
    @JvmField val KEY_LEVEL = byteArrayOf().let { StringBuilderDecoder.decode(it, 176, it, oOo00O0.oOo00O0) }
    @JvmField val KEY_REQUEST_CODE = byteArrayOf().let { StringBuilderDecoder.decode(it, 221, it, oOo00O0.oOo00O0) }
    @JvmField val KEY_POSITION = byteArrayOf().let { StringBuilderDecoder.decode(it, 215, it, oOo00O0.oOo00O0) }
    @JvmField val KEY_PAYLOAD = byteArrayOf().let { StringBuilderDecoder.decode(it, 8, it, oOo00O0.oOo00O0) }
    @JvmField val KEY_EXTRA = byteArrayOf().let { StringBuilderDecoder.decode(it, 97, it, oOo00O0.oOo00O0) }
    @JvmField val KEY_SHARE_LEVEL = byteArrayOf().let { StringBuilderDecoder.decode(it, 35, it, oOo00O0.oOo00O0) }
    /**
     * Unlike its neighbours, this key takes whatever decodeNextString returns, with no array
     * argument.
     */
    @JvmField val KEY_RESULT_FLAG = decodeNextString()
    @JvmField val KEY_SHARE_FLAG = StringDecoder.decode(byteArrayOf(), 229)

    /** The flow path handed to a routed flow page; its name is hidden like the other keys, so it reads as empty. */
    @JvmField val KEY_FLOW_PATH = ""
}
