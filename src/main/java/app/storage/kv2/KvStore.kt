/*
 * Wraps the default MMKV instance in a lazily created singleton, with companion helpers that read
 * and write booleans and longs by key.
 */
package app.storage.kv2

import com.tencent.mmkv.MMKV

class KvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        val storeLazy = lazy { KvStore() }

        fun getInstance() = storeLazy.value

        // Returns def when nothing is stored under key.
        fun getBoolean(key: String, def: Boolean) = getInstance().mmkv.decodeBool(key, def)

        fun getLong(key: String, def: Long) = getInstance().mmkv.decodeLong(key, def)

        fun putBoolean(key: String, value: Boolean) = getInstance().mmkv.encode(key, value)

        fun putLong(key: String, value: Long) = getInstance().mmkv.encode(key, value)
    }
}
