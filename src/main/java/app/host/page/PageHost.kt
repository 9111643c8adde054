package app.host.page

/** A host activity that shows a loading state while its page loads. */
interface PageHost {
    fun setLoading(loading: Boolean)
}
