package app.battery.scenes.popup

/** The uninstall popup module, written as `NetworkSpeedScene` (its icon is the uninstall image); the registry names it so. */
typealias ImagePopUninstallTask = app.battery.scenes.popup.dialog.registry.network.NetworkSpeedScene
