// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package app.util.strings.codec

object StringConcatDecoder {
    @JvmStatic
    fun decodeAndAppend(bytes: ByteArray, key: Int, builder: StringBuilder, tail: String): String =
        builder.append(String(bytes)).append(tail).toString()
}
