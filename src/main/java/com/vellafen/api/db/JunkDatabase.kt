package com.vellafen.api.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.core.di.AppComponentHolder
import app.data.source.ItemFinder
import app.data.source.ItemRepository
import app.data.source.RecordListDao
import app.data.source.RecordLookupDao

/** The junk-file database (its tables come with the downloaded clean DB). */
abstract class JunkDatabase : RoomDatabase() {
    abstract fun itemRepository(): ItemRepository

    fun junkDao(): ItemRepository = itemRepository()

    abstract fun book(): ItemFinder

    companion object {
        const val NAME = "junk.db"

        val db: JunkDatabase by lazy {
            Room.databaseBuilder(AppComponentHolder.baseAppComponent.context(), JunkDatabase::class.java, NAME).build()
        }

        fun getInstance(): JunkDatabase = db
    }
}

/** What Room's processor would generate for [JunkDatabase]. */
@Suppress("ClassName")
class JunkDatabase_Impl : JunkDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(), HashMap())

    override fun clearAllTables() {}

    override fun itemRepository(): ItemRepository = RecordListDao(this)

    override fun book(): ItemFinder = RecordLookupDao(this)
}
