// Stand-in for the hidden-string decoder StringDecoder: returns the bytes it is given as text, unchanged.
package core.security.strings.codec.impl

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
