/*
 * Supplies keys from a session value parsed as a JSON string list, each lowercased with the
 * default locale; defaults are filled at construction.
 */
package app.ads.config.remote.response.ad

import app.config.online.SessionManager
import app.shared.text.codec.impl.StringCipher
import data.json.parse.JsonParser
import java.util.Locale

class HostListProvider : SettingsDefaults() {

    init {
        fillDefaults()
    }

    override fun listKeys(): List<String> {
        val str = SessionManager.lookup(StringCipher.decode(byteArrayOf(), 199))
        return if (str.isNotEmpty()) {
            // A null parse result falls back to an empty list, the same as an empty stored value.
            JsonParser.parseList<String>(str, String::class.java)?.map { it.lowercase(Locale.getDefault()) } ?: listOf()
        } else {
            listOf()
        }
    }
}
