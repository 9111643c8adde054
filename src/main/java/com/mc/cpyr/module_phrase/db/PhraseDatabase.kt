/*
 * Declares the Room database whose DAO accessor returns a PageDao, and exposes a lazily created
 * instance that PhraseDatabaseProvider builds on first access.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.RoomDatabase
import app.common.text.codec.bytes.ByteStringDecoder
import app.page.dao.PageDao

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): PageDao

    companion object {
        @JvmField
        val databaseLazy =
            lazy(
                PhraseDatabaseProvider,
            )

        init {
            // The decoded value is not used.
            ByteStringDecoder.decode(byteArrayOf(), 40)
        }
    }
}
