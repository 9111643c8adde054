package app.cleanup.base.context

import android.content.Context
import app.core.di.AppComponentHolder

fun getAppContext(): Context = AppComponentHolder.baseAppComponent.context()
