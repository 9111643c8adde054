/*
 * Reads the application Resources through the app component on each access.
 */
package app.cleanup.core.context

import android.content.res.Resources
import app.core.di.AppComponentHolder

val resources2: Resources
    get() = AppComponentHolder.baseAppComponent.context().resources
