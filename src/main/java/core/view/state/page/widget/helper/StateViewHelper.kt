package core.view.state.page.widget.helper

import android.view.ViewGroup
import android.webkit.WebView

object StateViewHelper {
    /** Frees the web views shown in [group] before it is emptied. */
    @JvmStatic
    fun release(group: ViewGroup) {
        for (i in 0 until group.childCount) (group.getChildAt(i) as? WebView)?.destroy()
    }
}
