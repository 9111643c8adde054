package app.core.common.callback

/** An event: its code, its name and its payload. */
typealias Event<T> = app.media.model.TaggedValue<T>
