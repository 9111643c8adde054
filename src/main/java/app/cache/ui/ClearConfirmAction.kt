/*
 * Handles a confirmation answer for one removal task. It logs the item's name and the answer, then
 * uses the owner's queue, context, task and callback.
 */
package app.cache.ui

import app.logging.core.debug.console.LogManager
import app.support.text.codec.impl.StringDecoder
import kotlin.jvm.internal.Lambda
import oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O as decodeString

class ClearConfirmAction(
    val owner: ClearConfirmOwner
) : Lambda<Unit>(1), (Boolean) -> Unit {

    // Starts the removal when confirmed, otherwise reports a failed removal to the callback.
    override fun invoke(value: Boolean) {
        LogManager.logDebug(
            decodeString(byteArrayOf(), 129),
            StringDecoder.decode(byteArrayOf(), 254) + owner.task.item.displayName +
                StringDecoder.decode(byteArrayOf(), 130) + value
        )
        if (value) {
            // In this branch the callback is not called here; it is passed on to removeTask.
            owner.removeQueue.removeTask(owner.context, owner.task, owner.callback)
        } else {
            owner.callback.accept(false)
        }
    }
}
