/*
 * A data class over one string, so keys with equal type compare and hash equal.
 */
package app.media.config

data class SceneTypeKey(var type: String)
