// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package core.util.format.codec

object BuilderStringDecoder {
    @JvmStatic
    fun appendAndToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
