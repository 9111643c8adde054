/*
 * Supplies Gson with JSON field names. translateName finds a ConsoleListFragment alias on a field
 * and resolves it through fixed hash-keyed cases, then FieldAliases.lookup, then further hash
 * cases, and returns the first non-null result. The names those cases return are unmasked from
 * embedded bytes by unmask. A field with no resolvable alias keeps its Kotlin name.
 */
package app.ads.config.remote.response.ad

import app.ads.config.remote.response.FieldAliases
import app.util.strings.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

class AliasFieldNamer : FieldNamingStrategy {
    override fun translateName(field: Field): String {
        val declaredAnnotations = field.declaredAnnotations
        // Annotations of other types are skipped, and the first ConsoleListFragment whose alias
        // resolves decides the name.
        for (annotation in oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO.oOo00O0.ooOoo0oo(declaredAnnotations)) {
            if (annotation is ConsoleListFragment) {
                val alias = annotation.value
                // Aliases are matched by hash first, then by exact value.
                val name = when (alias.hashCode()) {
                    97 -> if (alias == ByteStringDecoder.decode(byteArrayOf(), 163)) unmask(byteArrayOf(), 12, 243) else null
                    98 -> if (alias == ByteStringDecoder.decode(byteArrayOf(), 19)) unmask(byteArrayOf(), 10, 24) else null
                    99 -> if (alias == StringDecoder.decode(byteArrayOf(), 44)) unmask(byteArrayOf(), 9, 77) else null
                    100 -> if (alias == ByteStringDecoder.decode(byteArrayOf(), 220)) unmask(byteArrayOf(), 10, 201) else null
                    else -> null
                } ?: FieldAliases.lookup(alias) ?: when (alias.hashCode()) {
                    3459 -> if (alias == StringDecoder.decode(byteArrayOf(), 136)) unmask(byteArrayOf(), 8, 143) else null
                    3490 -> if (alias == ByteStringDecoder.decode(byteArrayOf(), 34)) unmask(byteArrayOf(), 13, 130) else null
                    3521 -> if (alias == ByteStringDecoder.decode(byteArrayOf(), 94)) unmask(byteArrayOf(), 8, 220) else null
                    else -> null
                } ?: when (alias.hashCode()) {
                    // For example, the alias q1 used by AdGroup hashes to 113*31+49 = 3552, so
                    // among the hash cases only this one can match it. It matches only if the
                    // decoded string equals the alias.
                    3552 -> if (alias == StringDecoder.decode(byteArrayOf(), 240)) unmask(byteArrayOf(), 10, 16) else null
                    3583 -> if (alias == ByteStringDecoder.decode(byteArrayOf(), 218)) unmask(byteArrayOf(), 6, 2) else null
                    else -> null
                } ?: when (alias.hashCode()) {
                    3614 -> if (alias == ByteStringDecoder.decode(byteArrayOf(), 133)) unmask(byteArrayOf(), 7, 122) else null
                    3645 -> if (alias == StringDecoder.decode(byteArrayOf(), 57)) unmask(byteArrayOf(), 8, 115) else null
                    else -> null
                }
                if (name != null) {
                    return name
                }
            }
        }
        return field.name
    }
}

/** Reverses the chained XOR applied to an embedded string and decodes it as UTF-8. */
private fun unmask(bytes: ByteArray, last: Int, key: Int): String {
    // The loop runs from last down to 1 so that each byte is XORed with its still-masked
    // predecessor. With bytes [5, 6], last 1 and key 3, byte 1 becomes 6^5 = 3 and byte 0 becomes
    // 5^3 = 6. The array is changed in place.
    for (i in last downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
