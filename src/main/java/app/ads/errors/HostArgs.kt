/*
 * Bundles a context, scene string, AdConfig settings and enabled flag as read-only properties.
 */
package app.ads.errors

import android.content.Context
import app.ads.config.remote.response.ad.AdConfig

class HostArgs(val activity: Context, val scene: String, val settings: AdConfig, val enabled: Boolean)
