package app.base.common.core.app.holder

import android.app.Application
import app.core.di.AppComponentHolder
import app.core.main.util.AppState

/** The app-wide component under this package's name: the application and whether it is in the foreground. */
object AppComponents {
    val baseAppComponent get() = Component

    object Component {
        val application: Application get() = AppComponentHolder.baseAppComponent.getApplication()
        val appStatus get() = AppStatus
    }

    object AppStatus {
        val isForeground: Boolean get() = AppState.isForeground()
    }
}
