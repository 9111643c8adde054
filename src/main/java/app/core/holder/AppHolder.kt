package app.core.holder

import app.core.di.AppComponentHolder

typealias AppComponent = app.core.di.BaseAppComponent

/** The app-wide component under this package's name: the one that [AppComponentHolder] holds. */
object AppHolder {
    val baseAppComponent: AppComponent get() = AppComponentHolder.baseAppComponent
}
