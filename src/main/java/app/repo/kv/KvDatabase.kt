package app.repo.kv

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import util.json.gson.JsonUtils

/** The key-value database: one table of texts by key, each with its write time and a counter. */
object KvDatabase {
    private val dao by lazy { KvDao(Helper(AppComponentHolder.baseAppComponent.context())) }

    fun kvDao(): KvDao = dao

    private class Helper(context: Context) : SQLiteOpenHelper(context, "kv.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE kv (id INTEGER PRIMARY KEY AUTOINCREMENT, k TEXT NOT NULL UNIQUE, v TEXT, updated_at INTEGER NOT NULL, count INTEGER NOT NULL DEFAULT 0)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    class KvDao internal constructor(private val helper: SQLiteOpenHelper) {
        fun get(key: String): Maybe<KvEntity> = Maybe.fromCallable { find(key) }

        /** The entry under [key]; an empty one (never written) when there is none. */
        fun lookup(key: String): Single<KvEntity> = get(key).defaultIfEmpty(KvEntity(key))

        /** Writes at once (some callers don't subscribe); the Completable is for the callers that chain on it. */
        fun put(key: String, value: Any): Completable {
            write(key, ContentValues().apply { put("v", value as? String ?: JsonUtils.gson().toJson(value)) })
            return Completable.complete()
        }

        fun getCount(key: String, default: Int): Single<Int> = Single.fromCallable { find(key)?.count ?: default }

        fun setPageCount(key: String, count: Int): Completable =
            Completable.fromAction { write(key, ContentValues().apply { put("count", count) }) }

        private fun find(key: String): KvEntity? =
            helper.readableDatabase.rawQuery("SELECT id, k, v, updated_at, count FROM kv WHERE k = ?", arrayOf(key)).use {
                if (it.moveToFirst()) KvEntity(it.getString(1), it.getString(2), it.getLong(3), it.getInt(4), it.getLong(0)) else null
            }

        @Synchronized
        private fun write(key: String, values: ContentValues) {
            values.put("updated_at", System.currentTimeMillis())
            val db = helper.writableDatabase
            if (db.update("kv", values, "k = ?", arrayOf(key)) == 0) {
                values.put("k", key)
                db.insert("kv", null, values)
            }
        }
    }
}
