package app.core.holder

import android.app.Application
import android.content.Context

class AppComponent(private val app: Application) {
    fun context(): Context = app
    fun getContext(): Context = app
}

object AppHolder {
    lateinit var baseAppComponent: AppComponent
}
