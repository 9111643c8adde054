package ad.status.cache

import app.util.text.codec.strings.StringDecoder

data class AdItem(
    val name: String,
    val type: String,
    /**
     * 对应的值
     */
    val value: String
){
    /** The placement's key in the caches: its value. */
    val key: String get() = value

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 136)}$name${StringDecoder.decode(byteArrayOf(), 203)}$type${ StringDecoder.decode(byteArrayOf(), 196)}${value})"
    }

}
