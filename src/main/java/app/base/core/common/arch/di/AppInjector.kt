package app.base.core.common.arch.di

import android.content.Context

/** Holds the app-wide component; the Application sets it at start. */
object AppInjector {
    lateinit var baseAppComponent: BaseAppComponent
}

fun interface BaseAppComponent {
    fun appContext(): Context

    val context: Context get() = appContext()
}
