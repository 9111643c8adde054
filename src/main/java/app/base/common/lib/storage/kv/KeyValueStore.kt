/*
 * Long values by key in the default MMKV; instance is this same object.
 */
package app.base.common.lib.storage.kv

import com.tencent.mmkv.MMKV

object KeyValueStore {
    fun getLong(key: String, def: Long): Long = MMKV.defaultMMKV().decodeLong(key, def)

    val instance get() = this

    fun putLong(key: String, value: Long) = MMKV.defaultMMKV().encode(key, value)
}
