/*
 * Opens a SQLite database by name through the framework open helper. Every SupportSQLiteOpenHelper
 * call on openHelper is delegated to that helper, and the result is typed as oooOOooO.
 */
package com.app.city.picker.core.helper

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import oO0oo0o0.ooo0oooo.oOo00O0.oooOOooO

/** Opens the city database [name] (its tables come with the shipped database file). */
class TripleDESSupportHelper(context: Context, name: String?, version: Int) {
    @JvmField
    val openHelper: oooOOooO = object : oooOOooO, SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
            .callback(object : SupportSQLiteOpenHelper.Callback(version) {
                // A new file gets no tables here, and a version change runs no migration.
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
    ) {}
}
