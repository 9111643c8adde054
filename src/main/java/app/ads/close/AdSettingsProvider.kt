/*
 * Gives DefaultConfig a page limit and token from the current session's settings.
 */
package app.ads.close

import app.ads.dialog.presenter.DefaultConfig
import app.config.online.SessionManager

class AdSettingsProvider : DefaultConfig() {
    override fun getPageLimit(): Int {
        // If the session or its settings are null, the safe-call chain falls back to 50.
        return SessionManager.getSession()?.getSettings()?.adPageLimit ?: 50
    }

    override fun getPageToken(): String {
        return SessionManager.getSession()?.getSettings()?.getToken() ?: ""
    }
}
