/*
 * Serves a fixed list of fragments to a pager, reading the count and items straight from that
 * list. It also keeps track of which fragment is shown as primary.
 */
package app.clean.appmanager.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ui.fragment.pager.BaseFragmentPagerAdapter
import ui.fragment.pager.SupportFragmentManager

class TabPagerAdapter(fm: SupportFragmentManager?, fragments: ArrayList<Fragment>) : BaseFragmentPagerAdapter(fm!!) {
    @JvmField
    val fragments: List<Fragment> = fragments

    /**
     * Reading this before the pager's first setPrimaryItem call throws.
     */
    lateinit var primaryFragment: Fragment

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        this.primaryFragment = item as Fragment
        super.setPrimaryItem(container, position, item)
    }

    override fun getCount() = fragments.size
    override fun getItem(position: Int) = fragments[position]
}
