package app.coroutine.core.data.session.model

/** What a session holds: its header entries, each at an index. */
class SessionInfo(private val headers: List<Header>?) {
    class Header(val index: Int)

    fun getHeaderListAlt(): List<Header>? = headers
}
