// Stand-in for the hidden-string decoder StringCodec: returns the bytes it is given as text, unchanged.
package support.strings

object StringCodec {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
