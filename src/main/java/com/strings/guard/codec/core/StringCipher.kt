// Stand-in for the hidden-string decoder StringCipher: returns the bytes it is given as text, unchanged.
package com.strings.guard.codec.core

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
