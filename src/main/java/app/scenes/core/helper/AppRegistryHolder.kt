/*
 * Adds a fragment to a container by passing every argument on to FragmentNavigator.showFragment.
 */
package app.scenes.core.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.crash.FragmentNavigator

object AppRegistryHolder {
    @JvmStatic
    fun addFragment(fm: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
        FragmentNavigator.showFragment(fm, fragment, containerId, tag)
}
