/*
 * Gives any caller the application context held by ContextHolder.
 */
package app.context

import android.content.Context
import client.arc.base.ContextHolder

/** The application context. */
object AppContext {
    fun get(): Context = ContextHolder.appContext
}
