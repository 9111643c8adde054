package app.console.config.bean

/** A session section that the console shows whole (no field of it is read). */
class BraceConfig
