package com.common.base.util.store.kv

import com.tencent.mmkv.MMKV
import io.reactivex.Single

/** The app's counters and stamps in MMKV, read as [Single]s. */
object KvStore {
    val store = Store()

    /** A key of one entry of a keyed family: the family's key, then the entry's id. */
    fun buildKey(key: String, id: String?): String = key + id

    class Store {
        private val mmkv get() = MMKV.defaultMMKV()

        fun getInt(key: String): Single<Int> = Single.fromCallable { mmkv.decodeInt(key, 0) }

        fun getLong(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { mmkv.decodeLong(key, defaultValue) }
    }
}
