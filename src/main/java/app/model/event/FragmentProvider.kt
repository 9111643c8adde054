package app.model.event

import androidx.fragment.app.Fragment

/** Makes a page fragment. */
interface FragmentProvider {
    fun createFragment(): Fragment
}
