/*
 * Passes true to an optional show callback when shown and to an optional dismiss callback when
 * dismissed; a null callback is skipped.
 */
package app.callback2

import app.media.model.ResultCallback2
import app.ui.view.listener.DismissCallback

class ShowDismissCallback(private val onShowCallback: ResultCallback2<Boolean>?, private val onDismissCallback: ResultCallback2<Boolean>?): DismissCallback {
    override fun onShow() {
        onShowCallback?.accept(true)
    }

    override fun onDismiss() {
        onDismissCallback?.accept(true)
    }
}
