// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package support.text

object StringDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
