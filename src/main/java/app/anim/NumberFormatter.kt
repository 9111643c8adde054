/*
 * Formats a float using a pattern built from a fixed prefix followed by patternSuffix.
 */
package app.anim

// 用 patternSuffix 拼出格式串后格式化数值
fun format(value: Float, patternSuffix: Int): String {
    val pattern = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 102) + patternSuffix + ""
    return String.format(pattern, value)
}
