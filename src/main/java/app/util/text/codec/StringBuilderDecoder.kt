// Hash helper, and a stand-in for a hidden-string decoder: appends the bytes as text, unchanged (no decoding).
package app.util.text.codec

object StringBuilderDecoder {
    /** One step of a field-by-field hash: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun mixHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = String(bytes, charset)

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
