package app.config.online

/** The app config answer. */
class AdConfig
