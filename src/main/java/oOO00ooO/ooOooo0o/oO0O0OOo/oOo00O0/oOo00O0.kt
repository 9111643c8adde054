// Stand-in for a hidden-string decoder: returns the bytes it is given as text, unchanged (no decoding).
package oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0

object oOo00O0 {
    @JvmStatic
    fun oOO0Oo00(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    // appends the decoded text and then the value
    @JvmStatic
    fun oooO00o0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder = builder.append(String(bytes)).append(value)

    @JvmStatic
    fun o00OO0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)

    @JvmStatic
    fun oOOOo00(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    @JvmStatic
    fun ooOOo0Oo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(String(bytes)).append(value)

    // starts a builder with the decoded text (the view is the text's target)
    @JvmStatic
    fun oo0000O0(bytes: ByteArray, key: Int, view: android.widget.TextView): StringBuilder = StringBuilder(String(bytes))
}
