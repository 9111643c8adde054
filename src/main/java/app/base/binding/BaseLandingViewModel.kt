package app.base.binding

import androidx.lifecycle.ViewModel
import app.model.EmptyData
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

/** The view model of a landing (result) page and of the screens built like one. */
open class BaseLandingViewModel : ViewModel() {
    val finishEvent = o0ooO0O0_2<Boolean?>()

    val hideLoadingEvent = o0ooO0O0_2<EmptyData?>()

    open fun clearCache() {}

    open fun release() {}

    override fun onCleared() {
        clearCache()
        release()
    }
}
