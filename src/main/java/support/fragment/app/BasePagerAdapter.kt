/*
 * Renames FragmentManager and makes FragmentPagerAdapter a base class whose behavior flag is
 * chosen by callers.
 */
package support.fragment.app

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

typealias SupportFragmentManager = FragmentManager

abstract class BasePagerAdapter(manager: FragmentManager, behavior: Int) : FragmentPagerAdapter(manager, behavior)
