/*
 * Names SceneState as MenuItem for the cleanup menu code.
 */
package app.cleanup.data.menu

typealias MenuItem = app.media.config.SceneState
