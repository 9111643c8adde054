/*
 * Keeps the recycle bin screen's tab type in step with the selected pager page and ignores scroll
 * callbacks.
 */
package app.gallery.ui

import androidx.viewpager.widget.ViewPager
import app.common.util.text.codec.StringDecoder
import app.gallery.recycled.RecycledBinActivity
import support.strings.DecodeUtil

class PageChangeListener(val tabHolder: RecycledBinActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, position0Offset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Page 0 selects one fixed value, and every other position, such as 1 or 2, selects the
     * second.
     */
    override fun onPageSelected(position: Int) {
        // Update tab bar delegate accordingly
        val album = if (position == 0) {
            StringDecoder.decode(byteArrayOf(), 183)

        }
        else {
            DecodeUtil.decodeString(byteArrayOf(), 171)
        }
        tabHolder.tabType = album
    }
}
