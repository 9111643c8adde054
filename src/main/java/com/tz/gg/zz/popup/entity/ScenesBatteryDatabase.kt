package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.ItemDao
import androidx.room.Room

abstract class ScenesBatteryDatabase : RoomDatabase() {

    abstract fun getBatteryDao() : ItemDao?

    companion object {

        val MIGRATION_1_2: Migration = object :
            Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 84))
                database.execSQL(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 190))
                database.execSQL(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 6))
            }
        }
        var instance: ScenesBatteryDatabase? = null

        init {
            // The decoded value is not used
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 108)
        }

        fun getDatabase(context: Context): ScenesBatteryDatabase {
            instance?.let { return it }
            val builder = Room.databaseBuilder(
                context, ScenesBatteryDatabase::class.java,
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 183)
            )
                .addMigrations(MIGRATION_1_2)

            return builder.build().also { instance = it }
        }
    }
}
