/*
 * Wraps a result callback as a one-argument function that ignores its Int and reports true.
 */
package app.network.connectivity

import app.media.model.ResultCallback2
import kotlin.jvm.internal.Lambda

internal class AcceptTrueAction(private val callback: ResultCallback2<Boolean>) :
    Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        callback.accept(true)
    }
}
