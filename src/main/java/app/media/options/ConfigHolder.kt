package app.media.options

/** Render options of an ad load; the defaults are used. */
class ConfigHolder
