package core.host.api

/** An activity hosting one page fragment. */
interface PageHost {
    fun notifyFragment()

    fun refresh()

    fun close()
}
