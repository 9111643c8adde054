/*
 * Gives the media config Batch and Task types scene-level names.
 */
package app.scenes.lib.model

typealias SceneGroup = app.media.config.Batch

typealias SceneTask = app.media.config.Task
