/*
 * Names the scene view model and its factory for this package.
 */
package app.scenes.lib.ui.scene

typealias SceneViewModel = app.scenes.adloading.ScenesViewModel

typealias SceneViewModelFactory = app.scenes.adloading.ScenesViewModelFactory
