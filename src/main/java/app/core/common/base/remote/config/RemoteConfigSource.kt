package app.core.common.base.remote.config

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Maybe

/** The configs kept on the device: each a payload under its key and the time it was stored. */
object RemoteConfigSource {
    val count = ConfigCache()

    class Entry(val payload: String, val timestamp: Long)

    class ConfigCache {
        fun getActiveConfig(key: String): Maybe<Entry> = Maybe.fromCallable {
            val kv = MMKV.defaultMMKV()
            kv.decodeString(key)?.let { Entry(it, kv.decodeLong("$key.time", 0L)) }
        }
    }
}
