/*
 * Gets the context from AppEnvironment's provider. If the provider is null, the !! throws a
 * NullPointerException.
 */
package app.core.util.context

import android.content.Context
import app.runtime.AppEnvironment

fun getAppContext(): Context = AppEnvironment.contextProvider!!.call()
