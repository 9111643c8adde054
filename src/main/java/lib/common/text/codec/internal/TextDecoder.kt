// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package lib.common.text.codec.internal

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
