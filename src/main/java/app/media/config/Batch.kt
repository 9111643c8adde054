package app.media.config

/** The steps a scene runs before its landing page: a title, a line under it and the steps. */
class Batch(val title: String, val url: String, val items: List<Task>)
