/*
 * Pager adapter that serves pages and titles from two parallel lists indexed by position.
 */
package app.gallery.ui

import androidx.fragment.app.Fragment
import app.gallery.recycled.RecycledBinActivity
import support.fragment.app.BasePagerAdapter
import support.fragment.app.SupportFragmentManager

class TabPagerAdapter(
    activity: RecycledBinActivity,
    val fragments: ArrayList<Fragment>,
    val titles: List<String>,
    manager: SupportFragmentManager, behavior: Int)
    : BasePagerAdapter(manager, behavior) {
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * titles must have an entry for each fragment position, or this throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
