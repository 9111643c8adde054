/*
 * Return the application Context and its Resources through the shared app component, fetched again
 * on each call.
 */
package app.cleanup.base.context

import android.content.Context
import android.content.res.Resources
import app.core.di.AppComponentHolder

fun getAppContext(): Context = AppComponentHolder.baseAppComponent.context()

fun getAppResources(): Resources = getAppContext().resources
