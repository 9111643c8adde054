/*
 * Waits for the action button's layout to finish before showing the finger guide on it. The guide
 * view is stored in highlightView, where onDestroyView can remove it.
 */
package app.scene.finger

import android.view.View
import app.ads.errors.databinding.SceneFragmentBinding
import com.tz.gg.zz.utils.FingerHelper

class LayoutChangeListener(private val fragment: SceneFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so later layout passes cannot add more guide views.
        v.removeOnLayoutChangeListener(this)
        // The fragment may have been hidden or detached before layout finished.
        if (fragment.isVisible) {
            fragment.highlightView = fragment.fingerHelper.showFinger(
                (fragment.binding as SceneFragmentBinding).rootLayout,
                (fragment.binding as SceneFragmentBinding).actionButton,
                0,
                0,
                130f
            )
        }
    }
}
