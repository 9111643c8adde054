package app.ui.scenes

import androidx.fragment.app.Fragment
import app.media.model.AttachCallback
import app.scene.finger.SceneFragment

/** Opens a popup scene on the finger-guide page and tells [callback] whether the scene was shown. */
object ScenesFragment {
    fun resultCallback(callback: AttachCallback<Fragment, Boolean>): Fragment =
        SceneFragment.newInstance { fragment, shown, _ -> callback.onAttached(fragment, shown) }
}
