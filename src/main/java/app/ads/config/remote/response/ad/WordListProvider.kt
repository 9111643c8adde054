/*
 * Builds a settings list whose keys come from a session value, and prints each key with a state
 * label. listKeys decodes a lookup key, fetches text from SessionManager and lowercases the parsed
 * entries; the constructor runs fillDefaults.
 */
package app.ads.config.remote.response.ad

import app.config.online.SessionManager
import app.core.crypto.text.bytes.ByteStringDecoder
import app.core.strings.format.joinWith
import codec.strings.StringDecoder
import java.util.Locale

class WordListProvider : SettingsDefaults() {
    init {
        fillDefaults()
    }

    override fun listKeys(): List<String> {
        // The key bytes are XOR-chained: undo the chain, then the seed on the first byte
        val keyBytes = byteArrayOf()
        // Going from the end keeps each neighbour still encoded: bytes 10, 7 become 10, 13, then
        // 10 xor 65 gives 75.
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (65 xor keyBytes[0].toInt()).toByte()
        val json = SessionManager.lookup(String(keyBytes, Charsets.UTF_8))

        return if (json.isNotEmpty()) {
            o0ooO0O0.oOo00O0.oOo00O0.oOo00O0.oooOOooO(json, String::class.java)
                ?.map { it.lowercase(Locale.getDefault()) }
                ?: emptyList()
        } else {
            emptyList()
        }
    }

    override fun toString(): String {
        // Entries are joined with the default comma separator; a key without a label shows itself.
        return keys.joinToString { key ->
            val display = labels.get(key) ?: key
            display.joinWith(
                ':',
                if (stateOf(key) == StringDecoder.decode(byteArrayOf(32), 17))
                    ByteStringDecoder.decode(byteArrayOf(), 64)
                else
                    ByteStringDecoder.decode(byteArrayOf(), 118))
        }
    }
}
