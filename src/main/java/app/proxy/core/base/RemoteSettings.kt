package app.proxy.core.base

/** The remote settings the latency check reads. */
object RemoteSettings {
    val store = Store()

    class Store {
        fun load() = Settings()
    }

    // named only by the latency check and never delivered in this copy: 0, the plainest value
    class Settings(val threshold: Int = 0)
}
