package app.core.common.data.config

/** The content feed's config: its code ids and the events it hears. */
typealias ConfigRepository = app.media.player.PlaybackCache
