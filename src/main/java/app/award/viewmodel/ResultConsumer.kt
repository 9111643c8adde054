/*
 * Receives the loaded ThrottleConfig and copies it into the view model's settings, award amount,
 * loading flag and message. A null result is handled like a failure.
 */
package app.award.viewmodel

import app.weather.config.ThrottleConfig
import reactive.core.base.functions.Callback2
import support.text.StringDecoder

class ResultConsumer(private val viewModel: AwardViewModel) : Callback2<ThrottleConfig?> {
    override fun accept(config: ThrottleConfig?) {
        if (config != null) {
            viewModel.settings = config
            viewModel.awardAmount = config.limit
            viewModel.isLoading.setValue(config.retryEnabled)
            viewModel.messages.setValue(StringDecoder.decode(byteArrayOf(), 128) + viewModel.awardAmount + "")
        } else {
            viewModel.settings = ThrottleConfig(limit = 3, retryEnabled = false)
            viewModel.awardAmount = AwardViewModel.requireSettings(viewModel).limit
            viewModel.isLoading.setValue(AwardViewModel.requireSettings(viewModel).retryEnabled)
            viewModel.messages.setValue(StringDecoder.decode(byteArrayOf(), 13) + viewModel.awardAmount + "")
        }
    }
}
