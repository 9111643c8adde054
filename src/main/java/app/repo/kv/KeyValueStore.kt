package app.repo.kv

import com.tencent.mmkv.MMKV

/** The app's switches, kept in the default MMKV store. */
object KeyValueStore {
    private val kv get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = kv.decodeBool(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }
}
