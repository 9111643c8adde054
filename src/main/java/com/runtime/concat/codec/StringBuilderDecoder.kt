// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package com.runtime.concat.codec

object StringBuilderDecoder {
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
