package app.media.clean.event

/** Posted after media of a category were removed. */
typealias MediaChangedEvent = CleanupEvent
