/*
 * MediaItem here is app.media.model.MediaItem itself, reachable without importing that package.
 */
package app.media.data.model

typealias MediaItem = app.media.model.MediaItem
