/*
 * Gives IntRange and SceneItem from app.media.config the names PercentRange and SceneInfo here.
 */
package app.core.scenes.model

typealias PercentRange = app.media.config.IntRange

typealias SceneInfo = app.media.config.SceneItem
