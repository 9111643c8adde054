package app.media.player

import androidx.fragment.app.Fragment
import app.media.model.ResultCallback2

/**
 * Contract for the component that supplies video fragments.
 */
interface FragmentProvider {

    /**
     * Creates a fragment for the given [index] and [name], or returns null when none can be made.
     */
    fun createFragment(index: Int, name: String): Fragment?

    /**
     * Sends the request to the provider, which reports the outcome to [callback].
     */
    fun requestAccess(callback: ResultCallback2<Boolean?>)
}
