// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package runtime.text

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
