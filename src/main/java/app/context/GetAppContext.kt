package app.context

import android.content.Context

fun getAppContext(): Context = appContext
