/*
 * Maps the view model's tip flag onto the header of the SceneAnimFragment it holds.
 */
package app.scenes.anim.ui

import android.view.View

import androidx.lifecycle.Observer

class VisibilityObserver<T>(private val fragment: SceneAnimFragment) : Observer<Boolean> {

    override fun onChanged(visibility: Boolean) {
        if (visibility) {
            fragment.sceneBinding().header.tipText.visibility = View.VISIBLE
        } else if (fragment.sceneBinding().header.tipText.visibility == View.VISIBLE) {
            fragment.sceneBinding().header.root.visibility = View.INVISIBLE
        }
    }
}
