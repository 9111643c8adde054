/*
 * Serves the session map as config; instance returns this object.
 */
package com.tz.gg.appproxy.config

import app.config.online.SessionManager

object OnlineConfig {
    val instance get() = this

    fun getConfig() = SessionManager.getSessionMap()
}
