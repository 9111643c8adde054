/*
 * Holds a single enabled switch as a data class with custom hashing and text output.
 */
package app.gallery.flag

import app.text.builder.strings.StringBuilderDecoder
import codec.strings.StringDecoder

data class Flag(
    val enabled: Boolean
) {
    /**
     * Equal flags get equal hashes, matching the generated equals on enabled.
     */
    override fun hashCode(): Int = if (enabled) 1 else 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 160)).append(enabled)
        return StringBuilderDecoder.finishAndBuild(byteArrayOf(), 237, builder)
    }
}
