/*
 * Hosts an ad in a given container with no activity; attach records a single target, which
 * isAttached checks by equality.
 */
package app.ad.core.loader2.base.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class ViewGroupHost(val container: ViewGroup) : app.ad.core.loader2.base.api.AdHost {
    override val parent: ViewGroup
        get() = container

    override val activity: Activity?
        get() = null

    private var target: Any? = null
    /**
     * Leaves the children in the container and only resets each one's visibility to VISIBLE.
     */
    override fun detach() {
        for (i in 0 until container.childCount) {
            container.getChildAt(i).visibility = View.VISIBLE
        }
    }

    override fun isAttached(target: Any): Boolean {
        return this.target == target
    }

    override fun attach(target: Any) {
        this.target = target
    }
}
