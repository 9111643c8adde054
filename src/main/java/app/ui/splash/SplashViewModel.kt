package app.ui.splash

import app.base.binding.BaseLandingViewModel
import kotlinx.coroutines.Job
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class SplashViewModel : BaseLandingViewModel() {
    val progress = o0ooO0O0_2<Float>()
    var job: Job? = null

    override fun onCleared() {
        job?.cancel()
    }

}
