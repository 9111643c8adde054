package app.console.config.bean

/** The session's description section: its name. */
class DescConfig {
    private val descName: String? = null

    fun descName() = descName
}
