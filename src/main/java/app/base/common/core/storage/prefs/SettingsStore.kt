/*
 * Reads and writes long values by key in the default MMKV store; a read falls back to def.
 */
package app.base.common.core.storage.prefs

import com.tencent.mmkv.MMKV

object SettingsStore {
    fun getLong(key: String, def: Long): Long = MMKV.defaultMMKV().decodeLong(key, def)

    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
