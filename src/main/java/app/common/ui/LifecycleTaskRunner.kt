package app.common.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** Runs a task once its owner is started; a task of an owner that is gone is dropped. */
class LifecycleTaskRunner(private val owner: LifecycleOwner) {
    @Suppress("DEPRECATION")
    fun post(task: Runnable) {
        owner.lifecycleScope.launchWhenStarted { task.run() }
    }
}
