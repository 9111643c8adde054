/*
 * Routes a session check result. A valid scene is stored and a binding is launched. Otherwise the
 * update time is stamped and a config fetch is launched with the shared remote IP reference.
 */
package app.config.online

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SessionCheckHandler(val remoteIp: Ref.ObjectRef<Any?>) : (NetworkSpeedScene?) -> Unit {

    override fun invoke(sessionData: NetworkSpeedScene?) {
        val hasValidSession = sessionData != null && sessionData.isValid()

        if (hasValidSession) {
            GlobalScope.launch {
                MediaItemBinding()
            }
            // The !! cannot fail here, because hasValidSession is only true when sessionData is
            // non-null.
            SessionManager.storeSession(sessionData!!)
        } else {
            SessionManager.lastUpdated.set(System.currentTimeMillis())
            GlobalScope.launch {
                OnlineConfigFetcher(remoteIp = remoteIp)
            }
        }
    }
}
