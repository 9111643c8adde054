package app.game.core.common.view

import android.view.View
import android.view.ViewGroup

/** Takes a view that was laid over the page off its parent. */
class ViewHelper {
    fun removeView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
