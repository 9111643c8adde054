package app.ad.loader2.core.host.api

import android.app.Activity
import android.view.ViewGroup

/**
 * Host that exposes an [Activity] and a parent [ViewGroup], and attaches or detaches targets.
 */
interface ActivityHost {
    /** Parent view group of this host. */
    val parent: ViewGroup

    /** Activity of this host. */
    val activity: Activity

    fun clear()

    /**
     * Attach [target] to this host.
     */
    fun attach(target: Any): Boolean

    /**
     * Detach [target] from this host.
     */
    fun detach(target: Any)
}
