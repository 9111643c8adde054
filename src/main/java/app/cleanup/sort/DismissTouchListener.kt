/*
 * Dismisses the given popup when a touch lands outside its window, and never consumes the event.
 */
package app.cleanup.sort

import android.view.MotionEvent
import android.view.View

class DismissTouchListener(val popup: SortPopWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss()
        }
        return false
    }
}
