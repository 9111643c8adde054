/*
 * Reports elapsed time as a percentage of timeoutMillis to the view model every 100 ms until time
 * runs out.
 */
package app.ui.splash

import kotlinx.coroutines.delay

class LoadTimeoutCoroutine(private val viewModel: SplashViewModel, private val timeoutMillis: Long) {
    suspend operator fun invoke() {
        val startTime = System.currentTimeMillis()
        while (true) {
            delay(100)
            val elapsedTime = System.currentTimeMillis() - startTime
            if (elapsedTime >= timeoutMillis) {
                break
            }
            // Values stay below 100 because the check above breaks first; 1500 of 3000 ms gives
            // 50f.
            val progress = elapsedTime * 100f / timeoutMillis
            viewModel.progress.oO0oo0o0(progress)
        }
    }
}
