package app.config.online

/** The app config answer. */
class AdConfig {
    val settings: Settings? = null

    /** The ad settings: the throttle interval in seconds. */
    class Settings {
        val adTime: String? = null
    }
}
