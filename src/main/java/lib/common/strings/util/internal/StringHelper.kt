// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package lib.common.strings.util.internal

object StringHelper {
    @JvmStatic
    fun concat(value: Any?, tail: String): String = value.toString() + tail

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
