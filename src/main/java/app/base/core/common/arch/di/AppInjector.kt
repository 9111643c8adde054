package app.base.core.common.arch.di

import app.core.di.AppComponentHolder

/** The app-wide component under this package's name: the one that [AppComponentHolder] holds. */
object AppInjector {
    val holder get() = this
    val baseAppComponent: BaseAppComponent get() = AppComponentHolder.baseAppComponent
}

typealias BaseAppComponent = app.core.di.BaseAppComponent
