package app.ad.core.loader2.base.api

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

/** Where an ad is put: a container or an activity's content. */
interface AdHost {
    val parent: ViewGroup?
    val activity: Activity?
    fun detach()
    fun isAttached(target: Any): Boolean
    fun attach(target: Any)
    val context: Context? get() = activity ?: parent?.context
}
