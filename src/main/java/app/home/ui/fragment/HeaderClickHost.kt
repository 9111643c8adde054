package app.home.ui.fragment

/** The home page's header list under the other name its click listener uses. */
typealias HeaderClickHost = HeaderActionHost
