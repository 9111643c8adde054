// Stand-in: decodes nothing; returns the given bytes as text, unchanged.
package app.repo.kv.strings

fun xorDecode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
