package app.core.net.http.config.host.svc

object SvcHostConfig {
    /** Request paths (without leading '/') that the weather interceptor signs. */
    object SvcHostList : ArrayList<String>()
}
