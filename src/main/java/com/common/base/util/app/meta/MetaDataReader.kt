package com.common.base.util.app.meta

import android.content.Context
import app.base.lib.core.util.meta.AdManager

/** Reads a value of the app's manifest meta-data. */
object MetaDataReader {
    fun getString(context: Context, key: String, defaultValue: String): String =
        AdManager.readMetaData(context, key, defaultValue)
}
