// Stand-in for a hidden-string decoder: appends the bytes it is given as text, unchanged (no decoding), then the value.
package text.assemble

object StringAssembler {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(String(bytes)).append(value)
}
