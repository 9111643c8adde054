package com.vellafen.openlib.ui

/**
 * A task of one start step ([SimpleStartupActivity.StartupStep]): [launchAd] starts it; the task reports back
 * through what its subclass holds (the count of steps still running and the callback that checks it).
 */
abstract class FlagResumer {
    abstract fun launchAd()
}
