package app.base.loading

/** A page that shows a loading state while its content is fetched. */
interface LoadingView {
    fun showLoading()

    fun hideLoading(success: Boolean, error: Throwable?)
}
