package app.news.lockscreen.ui

import android.view.View

/** A popup that opens at an anchor and closes again. */
interface LockscreenPresenter {
    fun isActive(): Boolean
    fun activate(anchor: View, xOff: Int, yOff: Int)
    fun deactivate()
}
