package app.behavior.sdk.core

import app.ads.config.remote.AppProxy

/** The app's current behaviour group, sent with the active-config request. */
class AppProxyBehavior(val id: String) {
    companion object {
        fun current() = AppProxyBehavior(AppProxy.getCategory().toString())
    }
}
