/*
 * Hosts an ad in an activity's window content frame; attach records a single target, which
 * isAttached checks by equality.
 */
package app.ad.core.loader2.base.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window

class ActivityHost(
    override val activity: Activity
) : app.ad.core.loader2.base.api.AdHost {
    override val parent: ViewGroup?
        get() {
            // The view is looked up on each read, so this yields null when it is missing or not a
            // ViewGroup.
            val contentView = activity.findViewById<View>(Window.ID_ANDROID_CONTENT)
            return contentView as? ViewGroup
        }

    private var target: Any? = null
    
    override fun detach() {
        parent?.removeAllViews()
    }
    
    override fun isAttached(target: Any): Boolean {
        return this.target == target
    }
    
    override fun attach(target: Any) {
        this.target = target
    }
}
