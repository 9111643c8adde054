package app.base

import app.core.di.AppComponentHolder

/** The app's own folder name under storage: its package name. */
class AppEnv {
    fun getDirName(): String = AppComponentHolder.baseAppComponent.context().packageName

    companion object {
        val instance: AppEnv by lazy { AppEnv() }
    }
}
