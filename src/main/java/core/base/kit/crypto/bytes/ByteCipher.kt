// Stand-in for a hidden-string decoder that works in place: leaves the bytes unchanged (no decoding).
package core.base.kit.crypto.bytes

object ByteCipher {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) {}
}
