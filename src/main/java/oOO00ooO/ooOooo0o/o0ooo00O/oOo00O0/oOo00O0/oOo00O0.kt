// Stand-in for the hidden-string decoder oOo00O0: returns the bytes it is given as text, unchanged.
package oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0

object oOo00O0 {
    @JvmStatic
    fun oOo00O0(bytes: ByteArray, key: Int): String = String(bytes)
}
