package app.repo.local.kv.store.db.access

import app.repo.kv.KvDatabase
import app.repo.kv.KvEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** Counters and times kept in the key-value database: an entry's counter holds the ints, its text the longs. */
object AppRegistry {
    private val dao get() = KvDatabase.kvDao()

    fun getInt(key: String, default: Int): Int = dao.getCount(key, default).blockingGet()

    fun putInt(key: String, value: Int) = dao.setPageCount(key, value).blockingAwait()

    fun rx() = Rx

    object Rx {
        fun entry(key: String): Maybe<KvEntity> = dao.get(key)

        fun intValue(key: String, default: Int): Single<Int> = dao.getCount(key, default)

        fun saveInt(key: String, value: Int): Completable = dao.setPageCount(key, value)

        fun longValue(key: String, default: Long): Single<Long> =
            dao.get(key).map { it.value?.toLongOrNull() ?: default }.defaultIfEmpty(default)

        fun saveLong(key: String, value: Long): Completable = dao.put(key, value.toString())
    }
}
