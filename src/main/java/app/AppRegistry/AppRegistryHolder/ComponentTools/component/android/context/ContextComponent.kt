package app.AppRegistry.AppRegistryHolder.ComponentTools.component.android.context

import android.content.Context
import app.core.util.context.getAppContext

/** A component that works with the application context. */
open class ContextComponent {
    fun appContext(): Context = getAppContext()
}
