package core.module.feature.page.game.push.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ads.config.remote.EventDispatcher
import core.module.feature.page.game.push.data.GamePushAdInfo

/** The state of an ad step page: its ad keys and the step it is at. */
class GamePushViewModel : ViewModel() {
    lateinit var adInfo: GamePushAdInfo
    val step = MutableLiveData(1)

    fun setStep(value: Int) {
        step.value = value
    }

    fun report(event: String) = EventDispatcher.track(event)
}

class GamePushViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GamePushViewModel() as T
}
