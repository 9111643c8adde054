package app.core.di

import android.app.Application

/** Holds the app-wide component; the Application calls [init] first thing in onCreate. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    @JvmStatic
    fun init(application: Application) {
        baseAppComponent = BaseAppComponent(application)
    }
}
