/*
 * Declares a Room database with two entity tables at schema version 2 and exposes one process-wide
 * instance through its companion. The instance is built lazily on the first access to either
 * instance or getDataBase(), using the application context from the app component provider, so
 * that provider must be ready before then.
 */
package com.vellafen.gallery.datebase

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.common.base.lib.provider.AppComponentProvider
import app.cache.dao.ItemDao
import codec.strings.StringDecoder

@Database(
    version = 2,
    entities = [
        ItemEntity::class, FileEntity::class
    ],
    exportSchema = true
)
abstract class GalleryDataBase : RoomDatabase() {

    // <editor-fold desc="ItemDao">

    abstract fun galleryDao(): ItemDao

    // </editor-fold>

    // <editor-fold desc="Property">

    companion object {
        private object DatabaseFactory : () -> GalleryDataBase {
            override fun invoke(): GalleryDataBase {
                return Room.databaseBuilder(
                    AppComponentProvider.baseAppComponent.application.applicationContext,
                    GalleryDataBase::class.java,
                    StringDecoder.decode(byteArrayOf(), 23)
                ).apply {
                    // Queries may run on the main thread. If the schema version does not match and
                    // there is no migration, the tables are dropped and recreated, and stored rows
                    // are lost.
                    allowMainThreadQueries()
                    fallbackToDestructiveMigration()
                }.build()
            }
        }

        /**
         * lazy uses its default synchronized mode, so threads that race on first access all
         * receive the same built database.
         */
        private val database: GalleryDataBase by lazy(DatabaseFactory)

        val instance: GalleryDataBase get() = database

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 183)
        }

        fun getDataBase(): GalleryDataBase {
            return database
        }
    }

    // </editor-fold>

}
