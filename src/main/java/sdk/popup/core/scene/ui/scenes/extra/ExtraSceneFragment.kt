package sdk.popup.core.scene.ui.scenes.extra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.CoreFragment

/** The popup's extra page: once shown it tells [callback] that the run goes on. */
class ExtraSceneFragment : CoreFragment() {
    var callback: ((Boolean) -> Unit)? = null

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View = FrameLayout(inflater.context)

    override fun onFirstVisible() {
        callback?.invoke(true)
    }
}
