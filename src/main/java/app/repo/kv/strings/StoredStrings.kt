// Stand-in: decodes nothing; the hidden strings that these read are empty in this copy.
package app.repo.kv.strings

fun decodeNextString(): String = ""

fun decodeStoredString(): String = ""
fun decodeString20(): String = ""
