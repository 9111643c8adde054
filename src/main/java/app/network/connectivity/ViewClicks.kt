/*
 * Extensions that turn a view's clicks into a stream throttled over a 500 ms window and pass each
 * click that gets through to the listener or lambda with the view itself.
 */
package app.network.connectivity

import android.view.View
import app.binding.ViewClickSource
import java.util.concurrent.TimeUnit
import reactive.internal.DefaultHandlers

fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    ViewClickSource(this)
        .throttle(500, TimeUnit.MILLISECONDS)
        .subscribe({
            // Errors and completion are routed to the default handlers given below.
            listener.onClick(this)
        }, DefaultHandlers.ON_ERROR, DefaultHandlers.ON_COMPLETE)
}

fun View.setDebouncedClickHandler(handler: (View) -> Unit) {
    ViewClickSource(this)
        .throttle(500, TimeUnit.MILLISECONDS)
        .subscribe({
            handler(this)
        }, DefaultHandlers.ON_ERROR, DefaultHandlers.ON_COMPLETE)
}
