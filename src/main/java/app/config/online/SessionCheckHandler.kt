package app.config.online

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SessionCheckHandler(val remoteIp: Ref.ObjectRef<Any?>) : (NetworkSpeedScene?) -> Unit {

    // The ref holds the config answer's sync job (ResponseMapper puts it there); the fetch waits for it.
    @Suppress("UNCHECKED_CAST")
    val ref get() = remoteIp as Ref.ObjectRef<Job?>

    override fun invoke(sessionData: NetworkSpeedScene?) {
        val hasValidSession = sessionData != null && sessionData.isValid()

        if (hasValidSession) {
            GlobalScope.launch {
                BuildRequestParams.build()
            }
            SessionManager.storeSession(sessionData!!)
        } else {
            SessionManager.lastUpdated.set(System.currentTimeMillis())
            GlobalScope.launch {
                OnlineConfigFetcher.fetch(this@SessionCheckHandler)
            }
        }
    }
}
