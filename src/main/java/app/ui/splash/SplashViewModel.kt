/*
 * Keeps the splash progress value; done(false) starts a coroutine feeding it over TIMEOUT_MILLIS,
 * and done(true) sets it to 100.
 */
package app.ui.splash

import app.base.binding.BaseLandingViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class SplashViewModel : BaseLandingViewModel() {
    val progress = o0ooO0O0_2<Float>()
    var job: Job? = null

    /** Runs the splash progress over [TIMEOUT_MILLIS] until [finished]; then the bar stands full. */
    fun done(finished: Boolean) {
        // Cancelling first leaves at most one timer, so an older run cannot push values after 100
        // is set.
        job?.cancel()
        if (finished) {
            progress.value = 100f
        } else {
            job = viewModelScope.launch { LoadTimeoutCoroutine(this@SplashViewModel, TIMEOUT_MILLIS)() }
        }
    }

    override fun onCleared() {
        job?.cancel()
    }

    companion object {
        const val TIMEOUT_MILLIS = 3000L
    }
}
