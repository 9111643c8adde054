/*
 * Reports the session as active exactly when the app proxy says it is ready.
 */
package app.ads.config.tracking.state

import app.ads.config.remote.AppProxy

object SessionState {
    fun isActive() = AppProxy.isReady()
}
