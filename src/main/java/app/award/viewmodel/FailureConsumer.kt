/*
 * Handles a failed config load by putting fallback settings in place, so the screen still gets an
 * amount, a loading flag and a message.
 */
package app.award.viewmodel

import app.weather.config.ThrottleConfig
import app.text.codec.bytes.impl.ByteStringDecoder
import reactive.core.base.functions.Callback2

class FailureConsumer(private val viewModel: AwardViewModel) : Callback2<Throwable> {
    override fun accept(e: Throwable) {
        // With the fallback, awardAmount becomes 3 and isLoading is set to false. The message is
        // then built from that 3 before the error is logged.
        viewModel.settings = ThrottleConfig(limit = 3, retryEnabled = false)
        viewModel.awardAmount = AwardViewModel.requireSettings(viewModel).limit
        viewModel.isLoading.setValue(AwardViewModel.requireSettings(viewModel).retryEnabled)
        viewModel.messages.setValue(ByteStringDecoder.decode(byteArrayOf(), 242) + viewModel.awardAmount + "")
        AwardViewModel.getLogger(viewModel).error(ByteStringDecoder.decode(byteArrayOf(), 65) + e.message)
    }
}
