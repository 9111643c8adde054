package app.config.online

/** The app config the config API answers with. */
class AdConfig
