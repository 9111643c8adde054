package app.battery.scenes.popup

/** The installed-app module, registered as `DelayedFragmentProvider`; its helpers name it so. */
typealias AdManager = DelayedFragmentProvider
