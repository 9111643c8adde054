/*
 * Names a page within a configured flow and converts the request into a FlowPath.
 */
package app.flow.router

import app.ads.config.remote.response.ad.SettingsConfig
import com.tz.gg.appproxy.config.bean.FlowPath

data class RouteRequest(
    val flow: SettingsConfig.ConfigEntry,
    val pageName: String,
    val path: String = "",
    val keepAlive: Boolean = false
) {
    fun toFlowPath(): FlowPath {
        // A config with no path list yields an empty list rather than null.
        val paths = flow.getPathList() ?: emptyList()
        return FlowPath(pageName, flow.getPathPrefix(), paths, path)
    }
}
