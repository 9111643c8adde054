package core.ui.app.base.page.web

/** The fragment that shows a web page inside a web container. */
abstract class WebPageFragment : app.navigation2.BaseFragment()
