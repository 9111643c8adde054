package app.AppRegistry.AppRegistryHolder.ComponentTools.component.android.context

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.util.context.getAppContext

/** A component that works with the application context. */
open class ContextComponent : ViewModel() {
    fun appContext(): Context = getAppContext()
}
