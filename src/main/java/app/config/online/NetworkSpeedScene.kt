package app.config.online

/** The online session: its key/value settings and the host it names. */
class NetworkSpeedScene {
    val singleOrNumeric: Map<String, String>? = null
    private val hostEntry: HostEntry? = null

    fun getHostEntry() = hostEntry

    fun isValid() = singleOrNumeric != null

    class HostEntry {
        private val host: String? = null

        fun getHost() = host
    }
}
