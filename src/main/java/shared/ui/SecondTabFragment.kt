package shared.ui

/** The page that hosts a second-level tab's news: the tab container hands its activity. */
typealias SecondTabFragment = androidx.fragment.app.FragmentActivity
