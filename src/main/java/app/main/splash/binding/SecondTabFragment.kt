package app.main.splash.binding

/** The splash ad page's binding (layout fragment_splash_ad), under the name its ad-state callback uses. */
typealias SecondTabFragment = app.open.splash.databinding.SecondTabFragment
