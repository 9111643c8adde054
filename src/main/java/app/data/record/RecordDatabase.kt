package app.data.record

import com.common.base.util.store.kv.KvStore
import com.tencent.mmkv.MMKV
import io.reactivex.Single

/** The app's recorded counts (the MMKV counters that [KvStore] keeps), read by key. */
object RecordDatabase {
    private val dao = RecordDao()

    fun recordDao() = dao

    class RecordDao {
        fun queryCount(key: String): Single<Int> = KvStore.store.getInt(key)

        fun queryTotal(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { MMKV.defaultMMKV().decodeInt(key, defaultValue) }
    }
}
