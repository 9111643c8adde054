// Stand-in for the hidden-string decoder StringCodec: returns the bytes it is given as text, unchanged.
package app.util.text.codec.core

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
