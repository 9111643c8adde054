// Stand-in for the hidden-string decoder StringBuilderDecoder: returns the bytes it is given as text, unchanged.
package com.textguard.builder.core

object StringBuilderDecoder {
    @JvmStatic
    fun appendPrefixedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)

    @JvmStatic
    fun appendSeparatedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)
}
