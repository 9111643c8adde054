/*
 * Returns the application's Resources through the shared app component, as a static method Java
 * can call.
 */
package app.base.util

import android.content.res.Resources
import app.core.di.AppComponentHolder

object ResUtils {
    @JvmStatic
    fun getResources(): Resources = AppComponentHolder.baseAppComponent.application().resources
}
