/*
 * Fills the base settings table with one of two defaults per key.
 */
package app.ads.config.remote.response.ad

import com.toolkit.strings.codec.core.StringDecoder

abstract class SettingsDefaults : BaseSettings() {
    open fun fillDefaults() {
        val listKeys = listKeys()
        keys.forEach {
            // Keys named by listKeys get the first value and every other key gets the second. Any
            // existing entry is overwritten.
            val value = if (listKeys.contains(it)) StringDecoder.decode(byteArrayOf(), 63) else guard.strings.StringDecoder.decode(byteArrayOf(87), 102)
            values[it] = value
        }
    }

    abstract fun listKeys(): List<String>
}
