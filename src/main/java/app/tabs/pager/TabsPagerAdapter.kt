/*
 * Feeds BottomTab fragments to a ViewPager and keeps only the current fragment resumed. Calling
 * update replaces the whole page list.
 */
package app.tabs.pager

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.tabs.core.BottomTab

class TabsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val pages = mutableListOf<BottomTab>()

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged drop and rebuild every page instead of
     * reusing existing ones.
     */
    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }

    /**
     * Throws if the tab at this position has no fragment.
     */
    override fun getItem(position: Int) = pages[position].fragment!!

    override fun getCount(): Int {
        return pages.size
    }

    fun update(tabs: List<BottomTab>?) {
        pages.clear()
        if (tabs?.isNotEmpty() == true)
            pages.addAll(tabs)
        notifyDataSetChanged()
    }

    /**
     * No state is saved, so pages are not restored from an earlier instance.
     */
    override fun saveState(): Parcelable? = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
}
