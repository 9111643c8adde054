/*
 * One shared BaseAppComponent whose appContext calls getAppContext each time it is asked.
 */
package app.base.component.di.core.holder

import app.core.util.context.getAppContext

object AppComponentProvider {
    val baseAppComponent = BaseAppComponent()

    class BaseAppComponent {
        fun appContext() = getAppContext()
    }
}
