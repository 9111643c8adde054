package app.base.lib.core.di.access

import androidx.lifecycle.LifecycleOwner
import app.config.online.SessionManager

/** The services a screen reaches through its lifecycle owner: the session token of the current session. */
class ComponentAccess(val owner: LifecycleOwner) {
    val sessionToken: String
        get() = SessionManager.lookup(KEY_TOKEN)

    companion object {
        private const val KEY_TOKEN = "token"
    }
}
