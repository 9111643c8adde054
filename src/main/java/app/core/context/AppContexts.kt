/*
 * Top-level shortcuts to the Application and to its application context, both taken from the held
 * base component. Both need AppComponentHolder.init to have run.
 */
package app.core.context

import android.app.Application
import android.content.Context
import app.core.di.AppComponentHolder

fun getApplication(): Application = AppComponentHolder.baseAppComponent.application()

fun getAppContext(): Context = AppComponentHolder.baseAppComponent.appContext()
