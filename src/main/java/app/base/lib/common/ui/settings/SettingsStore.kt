/*
 * getDefault wraps the default MMKV in a new store on each call, and put writes a boolean flag by
 * key.
 */
package app.base.lib.common.ui.settings

import com.tencent.mmkv.MMKV

/** Flags kept in the default MMKV. */
class SettingsStore private constructor(private val kv: MMKV) {

    fun put(key: String, value: Boolean) = kv.encode(key, value)

    companion object {
        @JvmStatic
        fun getDefault() = SettingsStore(MMKV.defaultMMKV())
    }
}
