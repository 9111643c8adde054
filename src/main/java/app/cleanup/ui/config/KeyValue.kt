package app.cleanup.ui.config

/**
 * Gives this package the shared KeyValue config type by its short name.
 */
typealias KeyValue = app.media.config.KeyValue
