package app.base

/** The activity a helper acts for. */
typealias ActivityContext = android.app.Activity
