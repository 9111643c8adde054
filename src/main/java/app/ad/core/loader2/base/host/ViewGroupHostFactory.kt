package app.ad.core.loader2.base.host

import android.view.ViewGroup

object ViewGroupHostFactory {
    /**
     * Wraps the given container in a [ViewGroupHost].
     */
    @JvmStatic
    fun create(viewGroup: ViewGroup): ViewGroupHost {
        return ViewGroupHost(viewGroup)
    }
}
