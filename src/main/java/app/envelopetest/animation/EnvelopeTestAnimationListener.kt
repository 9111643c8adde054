package app.envelopetest.animation

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

/**
 * Start and end callbacks throw NullPointerException when the fragment's view model is null.
 */
class EnvelopeTestAnimationListener(@JvmField val fragment: EnvelopeTestFragment)  :
    Animation.AnimationListener {
    /**
     * Repeats do nothing, so the check runs only at start and end.
     */
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        // Only checks that the fragment's view model is available.
        Objects.requireNonNull(fragment.fragmentViewModel)
    }

    override fun onAnimationStart(animation: Animation?) {
        // Only checks that the fragment's view model is available.
        Objects.requireNonNull(fragment.fragmentViewModel)
    }
}
