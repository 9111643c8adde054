package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A start-up module of the app. The Application runs every module in the order of [getPriority] (highest first):
 * the attach hooks from attachBaseContext, the create hooks from onCreate, the memory hooks as the system calls
 * them. Modules name the same hook in several ways; each name is called in its phase. The start, stop and
 * foreground hooks are not called yet.
 */
interface IAppCallback {
    fun getPriority(): Int = 0
    fun isAsync(): Boolean = false
    fun isAsyncInit(): Boolean = false
    fun isCritical(): Boolean = false
    fun isInitDelayed(): Boolean = false
    fun isMainProcessOnly(): Boolean = false

    fun onBaseContextAttached(application: Application, base: Context) {}
    fun attachBaseContext(application: Application, base: Context) {}
    fun onAttachContext(application: Application, context: Context) {}
    fun onAttachBaseContext(application: Application, context: Context) {}
    fun onAppAttach(application: Application) {}

    fun onAppPreCreate(application: Application) {}
    fun onCreate(application: Application) {}
    fun onAppCreate(application: Application) {}
    fun initSdk(application: Application) {}
    fun initModules(application: Application) {}

    fun onAppStart(application: Application) {}
    fun onAppForeground(application: Application) {}
    fun onAppStop(application: Application) {}

    fun onLowMemory(application: Application) {}
    fun onTrimMemory(application: Application, level: Int) {}
    fun onAppTrimMemory(application: Application, level: Int) {}
    fun onTerminate(application: Application) {}
}
