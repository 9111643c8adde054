package app.media.loader

import android.view.ViewGroup
import app.ad.core.loader2.base.api.AdHost
import app.ad.core.loader2.base.host.ViewGroupHost

/** The ad host over a page's container. */
object AdContainer {
    @JvmStatic
    fun of(container: ViewGroup): AdHost = ViewGroupHost(container)
}
