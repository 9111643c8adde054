package core.ui.app.base.page.web

/** An activity that can go back from the page it hosts. */
interface NavigationHost {
    fun onNavigateBack()
}
