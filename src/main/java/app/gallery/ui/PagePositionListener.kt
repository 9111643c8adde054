/*
 * Keeps the preview activity's current position in step with the pager and reloads its items after
 * each page change.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import gallery.preview.PreviewActivity

class PagePositionListener(private val owner: PreviewActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        owner.currentPosition = position
        PreviewActivity.loadItems(owner)
    }
}
