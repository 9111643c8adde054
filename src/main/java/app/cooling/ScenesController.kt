/*
 * Lets this package use the scenes library's ScenesManager as ScenesController.
 */
package app.cooling

typealias ScenesController = com.vellafen.sceneslib.manager.scenes.ScenesManager
