package app.cleanup.appmanager.page

import androidx.fragment.app.Fragment

typealias SecondTabFragment = app.cleanup.main.feature.appmanager.page.SecondTabFragment

typealias ThirdTabFragment = app.cleanup.tool.manager.appmanager.page.ThirdTabFragment

typealias AppInstallTimeFragment = app.cleanup.tool.manager.appmanager.page.ThirdTabFragment

typealias SearchPresenter = app.cleanup.tool.manager.appmanager.page.ThirdTabFragment

/** The use-frequency page; its body is not in this copy, only its type is checked. */
class FirstTabFragment : Fragment()
