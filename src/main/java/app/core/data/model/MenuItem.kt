package app.core.data.model

/** The point list's entry: the scene type key the scan reports. */
typealias MenuItem = app.media.config.SceneTypeKey
