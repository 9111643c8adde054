package app.core.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/** Holds the app-wide component; the Application calls [init] first thing in onCreate. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    @JvmStatic
    fun init(application: Application) {
        baseAppComponent = BaseAppComponent(application)
    }
}

/** What the app's files take from the component: the Application, its context and a shared Gson. */
class BaseAppComponent(val application: Application) {
    private val gson by lazy { Gson() }

    val context: Context
        get() = application

    fun application(): Application = application

    fun context(): Context = application

    fun appContext(): Context = application.applicationContext

    fun gson(): Gson = gson

    fun getService(): Gson = gson

    fun accentColorRes(): Int = app.R.color.welcome_link
}
