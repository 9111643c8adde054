/*
 * Top-level accessors returning the Application held by the DI component, plus its application
 * context and resources.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.core.di.AppComponentHolder.baseAppComponent

fun getApplication(): Application {
    // Read from the component on each call; nothing is cached here.
    return baseAppComponent.application()
}

/**
 * 返回全局的Application的Context,
 */
val appContext: Context
    get() = getApplication().applicationContext


/**
 * 获取全局的 [Resources]实例
 * @return 全局的[Resources]
 */
val resources: Resources
    get() = getApplication().resources
