/*
 * Pairs a name with an optional renderer as a value key: equality and hash use only name and type,
 * leaving the mutable binding out.
 */
package app.ads.util

import app.ui.banner.view.BannerRenderer
import app.ad.loader2.core.host.api.HostCallback
import app.text.build.impl.StringTail
import protect.strings.StringDecoder

class NameTypePair(val name: String, val type: BannerRenderer?) {

    /**
     * Not part of equals or hashCode, so changing it keeps a pair's place in hash-based
     * collections.
     */
    var binding: HostCallback? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameTypePair) return false
        if (name != other.name || type != other.type) return false
        return true
    }

    /**
     * A null type contributes 0, so a pair named "a" with no type hashes to "a".hashCode() * 31.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + (type?.hashCode() ?: 0)

    /**
     * Builds fixed labels with name and type, then returns the text from StringTail.finish.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 39)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 68)).append(type)
        return StringTail.finish(byteArrayOf(51), 26, builder)
    }
}
