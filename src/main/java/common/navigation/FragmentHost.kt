package common.navigation

import androidx.fragment.app.Fragment

/** A host that can show a fragment as its next page. */
interface FragmentHost {
    fun start(fragment: Fragment)
}
