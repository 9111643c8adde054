// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package core.text.cipher.xor

import java.nio.charset.Charset

object StringCipher {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)
}
