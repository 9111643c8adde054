package com.common.base.stat.keys

/** The [com.common.base.util.store.kv.KvStore] keys of the ad counters: shows of the primary and the secondary ads. */
object CounterKeys {
    fun primaryCountKey() = "primaryCount"

    fun secondaryCountKey() = "secondaryCount"
}
