package com.base.lib.core.data.record

import com.base.lib.core.data.sp.SPStore

/** A count under a key with the time it was last set. */
object RecordStore {
    class Record(val hShowS: Int, val timeS: Long)

    fun find(key: String): Record? {
        val prefs = SPStore.prefs
        if (!prefs.contains("$key.count")) return null
        return Record(prefs.getInt("$key.count", 0), prefs.getLong("$key.time", 0L))
    }

    fun update(key: String, count: Int) {
        SPStore.prefs.edit().putInt("$key.count", count).putLong("$key.time", System.currentTimeMillis()).apply()
    }
}
