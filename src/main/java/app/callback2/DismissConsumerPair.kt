/*
 * Adapts two optional Boolean callbacks to DismissCallback, passing true to the first on show and
 * to the second on dismiss.
 */
package app.callback2

import app.media.model.ResultCallback2
import app.ui.view.listener.DismissCallback

class DismissConsumerPair(private val showConsumer: ResultCallback2<Boolean>?, private val dismissConsumer: ResultCallback2<Boolean>?): DismissCallback {
    override fun onShow() {
        showConsumer?.accept(true)
    }

    override fun onDismiss() {
        dismissConsumer?.accept(true)
    }
}
