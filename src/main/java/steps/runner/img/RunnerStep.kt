/*
 * Wraps a StepRunner as a suspend function that ignores its argument and calls run.
 */
package steps.runner.img

import com.dn.vi.app.base.helper.StepRunner

internal class RunnerStep(private val runner: StepRunner) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        runner.run()
    }
}
