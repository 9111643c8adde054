package app.lockscreen.ui

/** The lock screen page, as its settings popup's rows name it. */
typealias ConsoleFragment = LockScreenFragment
