// Stand-in for the hidden-string decoder TextDecoder: returns the bytes it is given as text, unchanged.
package com.textguard.cipher.core.impl

object TextDecoder {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
