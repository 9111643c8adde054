package app.ui.ext.view

import android.os.SystemClock
import android.view.View

// a click within 500 ms of the last handled one is dropped
fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (last == 0L || now - last >= 500) {
            last = now
            listener.onClick(it)
        }
    }
}
