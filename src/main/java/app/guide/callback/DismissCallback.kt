package app.guide.callback

/** The guide's status listener: one consumer told when it shows, one when it is dismissed. */
typealias DismissCallback = app.callback2.ShowDismissCallback
