/*
 * Builds the PhraseDatabase on demand and serves as the initializer for
 * PhraseDatabase.databaseLazy, so by default it runs once, on the first read of that holder's
 * value.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import app.base.lib.core.di.holder.ComponentHolder
import util.crypt.StringDecoder

object PhraseDatabaseProvider :
    () -> PhraseDatabase {
    override fun invoke(): PhraseDatabase {
        val context = ComponentHolder.baseAppComponent.getContext().applicationContext
        val databaseBuilder =
            Room.databaseBuilder(
                context,
                PhraseDatabase::class.java,
                StringDecoder.decode(
                    byteArrayOf(),
                    133,
                ),
            )
        // On first creation the database file is filled by copying a bundled asset instead of
        // starting empty; the builder is changed in place, so the return value can be ignored.
        databaseBuilder.createFromAsset(
            StringDecoder.decode(
                byteArrayOf(),
                18,
            ),
        )

        // DAO calls made on the UI thread will not throw.
        databaseBuilder.allowMainThreadQueries()

        // A version change with no migration makes Room drop and recreate the database rather than
        // fail.
        databaseBuilder.fallbackToDestructiveMigration()

        return (
            databaseBuilder.build()
        )
    }
}
