/*
 * Reads the application context from the base app component on each access.
 */
package client.arc.base

import android.content.Context
import app.core.di.AppComponentHolder

object ContextHolder {
    @JvmStatic
    val appContext: Context
        get() = AppComponentHolder.baseAppComponent.appContext()
}
