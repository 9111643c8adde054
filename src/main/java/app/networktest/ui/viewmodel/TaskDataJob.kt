/*
 * Runs the view model's delay test, then sets progress to 30 and returns true.
 */
package app.networktest.ui.viewmodel

class TaskDataJob(private val viewModel: NetworkTestViewModel) {
    suspend operator fun invoke(): Boolean {
        viewModel.testNetDelay()
        viewModel.progress.value = 30.0f
        return true
    }
}
