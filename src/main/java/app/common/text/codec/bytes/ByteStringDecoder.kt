// Stand-in for the hidden-string decoder ByteStringDecoder: returns the bytes it is given as text, unchanged.
package app.common.text.codec.bytes

object ByteStringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
