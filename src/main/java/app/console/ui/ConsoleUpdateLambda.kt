/*
 * A suspending callback that forces a session update and then shows a message on the owner's host;
 * it ignores its argument.
 */
package app.console.ui

import app.config.online.SessionManager
import app.ui.kit.common.view.message.MessageHelper
import text.decoding.StringDecoder

internal class ConsoleUpdateLambda(private val owner: ConsoleViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        SessionManager.update(true)
        MessageHelper.show(owner.host(), StringDecoder.decode(byteArrayOf(), 28))
    }
}
