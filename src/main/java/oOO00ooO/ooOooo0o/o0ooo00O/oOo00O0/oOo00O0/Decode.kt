// Stand-in for a hidden-string decoder (called as oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0(bytes, key)):
// returns the bytes it is given as text, unchanged (no decoding).
package oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0

fun oOo00O0(bytes: ByteArray, key: Int): String = String(bytes)
