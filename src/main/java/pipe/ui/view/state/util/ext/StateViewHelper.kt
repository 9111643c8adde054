package pipe.ui.view.state.util.ext

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object StateViewHelper {
    /** A state view shows while it is in its layout and the layout is not refreshing. */
    fun updateVisibility(view: View) {
        val parent = view.parent as? SwipeRefreshLayout
        view.visibility = if (parent != null && !parent.isRefreshing) View.VISIBLE else View.GONE
    }
}
