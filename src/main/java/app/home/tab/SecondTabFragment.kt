package app.home.tab

/** The flow steps' window margins (the app's [app.base.ui.LayoutMetrics]). */
typealias SecondTabFragment = app.base.ui.LayoutMetrics
