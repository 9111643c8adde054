// Stand-in for the hidden-string decoder oOo00O0: returns the bytes it is given as text, unchanged.
package oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0

object oOo00O0 {
    @JvmStatic
    fun o00OO0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)
}
