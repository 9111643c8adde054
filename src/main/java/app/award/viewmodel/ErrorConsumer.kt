/*
 * Logs a failed operation's message through the view model's tagged logger.
 */
package app.award.viewmodel

import reactive.core.base.functions.Callback2
import support.text.StringDecoder

class ErrorConsumer(private val viewModel: AwardViewModel) : Callback2<Throwable> {
    override fun accept(e: Throwable) {
        AwardViewModel.getLogger(viewModel).error(StringDecoder.decode(byteArrayOf(), 249) + e.message)
    }
}
