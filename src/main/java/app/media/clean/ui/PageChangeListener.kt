package app.media.clean.ui

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.cleanup.junk.selection.SelectionManager

/** A selection belongs to one page: turning the page clears it. */
class PageChangeListener(@Suppress("unused") private val host: Fragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        SelectionManager.getInstance().clearSelection()
    }
}
