/*
 * Turns the tab's arrow back down whenever the sort popup closes, undoing showDropdown.
 */
package app.cleanup.sort

import android.widget.PopupWindow
import app.res.R

class DismissArrowListener(val view: CleanupTabView) : PopupWindow.OnDismissListener {

  override fun onDismiss() {
    view.expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
  }
}
