package app.ads.errors

/** The media binding that a news request's state keeps as its client ([RequestState]). */
interface MediaItemBinding
