/*
 * A Callable singleton that returns TaskFactory.create() on each call.
 */
package app.navigation.bridge

import app.async.core.base.single.internal.TaskFactory
import java.util.concurrent.Callable

object ProviderFactory : Callable<TaskFactory.Task> {

    /**
     * Execute operation
     */
    override fun call(): TaskFactory.Task {
        return TaskFactory.create()
    }
}
