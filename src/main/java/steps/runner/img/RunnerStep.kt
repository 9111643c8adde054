package steps.runner.img

import core.shared.app.base.helper.step.Step

internal class RunnerStep(private val runner: Step) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        runner.run()
    }
}
