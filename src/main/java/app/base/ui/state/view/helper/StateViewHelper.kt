/*
 * A static helper for adding a lifecycle observer; androidx then moves the observer through the
 * states the lifecycle has already reached.
 */
package app.base.ui.state.view.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object StateViewHelper {
    /** Lets [observer] follow [lifecycle]. */
    @JvmStatic
    fun item(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)
}
