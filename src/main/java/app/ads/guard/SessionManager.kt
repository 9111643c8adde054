package app.ads.guard

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import shared.coroutines.AppScope

/**
 * The ad guard's session: the entries it holds, by type. Nothing in this copy hands it an entry (the ad pipe that
 * fills it is not here), so a lookup answers null.
 */
class SessionManager private constructor() {
    private val entries = ConcurrentHashMap<String, Any>()

    fun findByType(type: String): Any? = entries[type]

    /** Where the guard's follow-up work runs: the app's scope. */
    val scope: CoroutineScope get() = AppScope

    companion object {
        private val INSTANCE by lazy { SessionManager() }
        @JvmStatic fun getInstance(): SessionManager = INSTANCE
    }
}
