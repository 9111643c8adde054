package app.networktest.ui.viewmodel

import kotlinx.coroutines.delay

/**
 * Waits 200 ms, sets progress to 100 and returns true; cancellation during the delay throws
 * instead.
 */
suspend fun fetchTaskData(viewModel: NetworkTestViewModel): Boolean {
    delay(200)
    viewModel.progress.value = 100f
    return true

}
