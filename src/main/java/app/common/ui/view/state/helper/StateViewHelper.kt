package app.common.ui.view.state.helper

import android.view.View
import androidx.fragment.app.Fragment

/** A page's view, for steps that run once it is laid out (its callers post to it). */
object StateViewHelper {
    fun of(fragment: Fragment): View = fragment.requireView()
}
