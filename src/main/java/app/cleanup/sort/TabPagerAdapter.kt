/*
 * Serves a fixed list of fragments to a pager. The page count is the list size, and each position
 * returns the fragment stored there.
 */
package app.cleanup.sort

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(val fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]
}
