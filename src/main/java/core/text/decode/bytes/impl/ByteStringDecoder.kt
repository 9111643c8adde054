// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package core.text.decode.bytes.impl

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
