package app.throttle

/** Keys of the throttle switches; the console's check box sets [CONSOLE_SWITCH]. */
object ThrottleConfig {
    const val CONSOLE_SWITCH = "console_switch"
    const val SWITCH_KEY = CONSOLE_SWITCH
}

typealias ThrottlePrefs = ThrottleConfig
