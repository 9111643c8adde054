package app.core.di

/** The app's base component, as the guide pages reach it. */
val baseAppComponent: BaseAppComponent get() = AppComponentHolder.baseAppComponent
