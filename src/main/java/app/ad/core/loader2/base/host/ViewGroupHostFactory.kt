@file:JvmName("ViewGroupHostFactory")

package app.ad.core.loader2.base.host

import android.view.ViewGroup

/**
 * Wraps the given container in a [ViewGroupHost].
 */
fun create(viewGroup: ViewGroup): ViewGroupHost {
    return ViewGroupHost(viewGroup)
}
