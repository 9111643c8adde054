// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0

fun oOo00O0(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
