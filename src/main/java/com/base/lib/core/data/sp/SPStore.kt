/*
 * Reads and writes the app context's private "sp_store" preferences, fetched anew on every access;
 * each put saves asynchronously through apply.
 */
package com.base.lib.core.data.sp

import android.content.Context
import android.content.SharedPreferences
import app.core.di.AppComponentHolder

object SPStore {
    val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences("sp_store", Context.MODE_PRIVATE)

    fun getLong(key: String, def: Long) = prefs.getLong(key, def)

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
