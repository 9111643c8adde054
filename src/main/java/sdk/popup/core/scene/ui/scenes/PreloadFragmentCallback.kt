package sdk.popup.core.scene.ui.scenes

import androidx.fragment.app.Fragment
import app.media.model.AttachCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The scene's own page is done: the run goes on as the page says. */
class PreloadFragmentCallback(private val continuation: Continuation<Boolean>) : AttachCallback<Fragment, Boolean> {
    override fun onAttached(originView: Fragment, resultCode: Boolean) = continuation.resume(resultCode)
}
