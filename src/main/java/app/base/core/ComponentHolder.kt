/*
 * One shared component whose application property casts getAppContext's context to Application on
 * each read.
 */
package app.base.core

import android.app.Application
import app.core.util.context.getAppContext

object ComponentHolder {
    val baseAppComponent = BaseAppComponent()

    class BaseAppComponent {
        val application get() = getAppContext() as Application
    }
}
