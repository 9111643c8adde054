/*
 * Reads the application Context from the shared app component on each access.
 */
package app.clean.common.context

import android.content.Context
import app.core.di.AppComponentHolder

val appContext: Context get() = AppComponentHolder.baseAppComponent.context()
