package framework.core.runtime.application.delegate

import android.app.Application
import android.content.Context

/** Carries the process's [Application] and the start-up hooks that the Application class calls in order. */
abstract class ApplicationDelegate(val application: Application) {

    open fun onBaseContextAttached(context: Context) {}

    open fun initEnvironment() {}

    open fun initConfig() {}

    open fun onCreate() {}
}
