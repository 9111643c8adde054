package app.context

import android.content.Context
import android.content.res.Resources

fun getAppContext(): Context = appContext

fun getResources(): Resources = resources
