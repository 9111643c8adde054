package app.network.probe

import java.util.concurrent.ConcurrentHashMap

/** The app's on/off switches for this run. Flag A is the last switch set (the start-up ad step sets it before it connects); the signed request reports it. */
object FeatureFlags {
    private val flags = ConcurrentHashMap<String, Boolean>()

    @Volatile
    var isFlagA = false
        private set

    fun putFlag(name: String, on: Boolean) {
        flags[name] = on
        isFlagA = on
    }
}
