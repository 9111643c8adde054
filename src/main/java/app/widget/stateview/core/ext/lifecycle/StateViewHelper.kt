/*
 * bindObserver adds the observer to the lifecycle, so it receives that lifecycle's later state
 * callbacks.
 */
package app.widget.stateview.core.ext.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

object StateViewHelper {
    @JvmStatic
    fun bindObserver(lifecycle: Lifecycle, observer: DefaultLifecycleObserver) = lifecycle.addObserver(observer)
}
