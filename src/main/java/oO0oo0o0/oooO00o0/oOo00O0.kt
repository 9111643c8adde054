// Stand-in for the hidden-string decoder oOo00O0: returns the bytes it is given as text, unchanged.
package oO0oo0o0.oooO00o0

object oOo00O0 {
    @JvmStatic
    fun ooOO0O0O(bytes: ByteArray, key: Int): String = String(bytes)
}
