package app.base.lib.core.di.access

import androidx.lifecycle.LifecycleOwner
import app.base.lib.common.net.http.api.ApiFactory
import app.config.online.SessionManager
import io.reactivex.rxjava3.core.Single

/** The services a screen reaches through its lifecycle owner: the session token of the current session. */
class ComponentAccess(val owner: LifecycleOwner) {
    val sessionToken: String
        get() = SessionManager.lookup(KEY_TOKEN)

    fun api(): (String) -> Single<String> = { ApiFactory.loginApi().get(it).withToken(sessionToken) }

    companion object {
        private const val KEY_TOKEN = "token"
    }
}
