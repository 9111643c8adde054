/*
 * Adapts an Int listener into a ResultCallback2, reporting true whatever Int arrives.
 */
package app.splash

import app.media.model.ResultCallback2

class DoneCallback(private val callback: ResultCallback2<Boolean>) : (Int) -> Unit {

    override fun invoke(result: Int) {
        callback.accept(true)
    }
}
