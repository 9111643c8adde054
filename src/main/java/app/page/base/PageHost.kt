package app.page.base

/** An activity hosting a page whose close control the page may turn off. */
interface PageHost {
    fun setCloseEnabled(enabled: Boolean)
}
