// Stand-in for the hidden-string decoder TextDecoder: returns the bytes it is given as text, unchanged.
package app.util.text.crypt.codec

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
