package common.ui.state

import androidx.fragment.app.Fragment
import app.ads.config.remote.EventDispatcher

/** Reports a page's event to the app's event channel. */
object StateViewHelper {
    @JvmStatic
    fun report(fragment: Fragment, event: String) = EventDispatcher.dispatch(event)
}
