// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package oO0oo0o0.oooO00o0

object oOo00O0 {
    @JvmStatic
    fun ooOO0O0O(bytes: ByteArray, key: Int): String = String(bytes)
}
