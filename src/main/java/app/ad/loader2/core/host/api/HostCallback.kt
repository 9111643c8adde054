package app.ad.loader2.core.host.api

import app.ui.banner.view.BannerRenderer

/**
 * Callback that receives an [ActivityHost] together with a [BannerRenderer], and can be closed.
 */
interface HostCallback {
    fun dispatch(host: ActivityHost, banner: BannerRenderer): Boolean

    /** The same, into a container's host, with the renderer if there is one. */
    fun dispatch(host: app.ad.core.loader2.base.api.AdHost, banner: BannerRenderer?): Boolean

    fun close()
}
