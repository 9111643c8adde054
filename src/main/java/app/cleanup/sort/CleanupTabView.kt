/*
 * A tab header that shows a title and an arrow icon and opens a sort popup beneath itself.
 * showDropdown turns the arrow up, and the popup's dismiss listener turns it back down.
 */
package app.cleanup.sort

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.model.contact.Option
import app.res.R
import app.core.di.AppComponentHolder as ComponentTools

class CleanupTabView(
  context: Context,
) : LinearLayout(context) {
  var popup: SortPopWindow?
  var tabName: TextView? = null

  var expandIcon: ImageView? = null

  var tab: TabData? = null

  init {
    val itemView = LayoutInflater
      .from(context)
      .inflate(R.layout.cleanup_tabs, this, true)

    tabName = itemView.findViewById(R.id.tab_name)
    expandIcon = itemView.findViewById(R.id.expand_icon)

    // One popup is created per view. Its dismiss listener keeps a reference to this view so that
    // it can reset the arrow.
    popup = SortPopWindow(context).apply {
      setOnDismissListener(DismissArrowListener(this@CleanupTabView))
    }
  }

  fun showDropdown() {
    // 18dp below the tab, converted to pixels
    popup?.showAsDropDown(
      this, 0,
      (ComponentTools.baseAppComponent.context().resources.displayMetrics.density * 18f + 0.5f).toInt()
    )
    expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
  }

  /**
   * A null tab clears the title and leaves the popup's current items in place. Otherwise the tab's
   * items replace the popup list.
   */
  fun setupWithTabLayout(tab: TabData?) {
    this.tab = tab
    tabName?.text = tab?.title

    tab?.items?.let {
      popup?.apply {
        adapter.items = it
        // The whole list reference is swapped, so a full refresh is needed rather than item-level
        // updates.
        adapter.notifyDataSetChanged()
      }
    }
  }

  data class TabData(var title: String, var items: List<Option>)
}
