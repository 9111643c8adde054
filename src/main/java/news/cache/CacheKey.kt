/*
 * Key pairing a string with an optional BannerRenderer. Equality and hashing use both, so it can
 * serve as a map or set key.
 */
package news.cache

import app.ui.banner.view.BannerRenderer
import app.ad.loader2.core.host.api.HostCallback
import text.codec.StringDecoder

class CacheKey(val key: String, val value: BannerRenderer?) {
    /**
     * tag is mutable but is left out of equals and hashCode, so changing it never moves the key
     * within a hash map.
     */
    var tag: HostCallback? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 189) + key + StringDecoder.decode(byteArrayOf(), 116) + value + ")"
    }
}
