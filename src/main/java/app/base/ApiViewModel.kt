package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 这是一个基类，用于在 ViewModel 中执行异步任务并处理异常。它继承自 [ViewModel] 类，并提供了 [launch] 方法用于启动异步任务。
 */
open class ApiViewModel : ViewModel() {

    /**
     * 启动异步任务，并安全地处理异常。
     * 子类可以使用这个方法来执行异步操作，而无需担心异常处理。
     *
     * @param block 要执行的异步任务。
     * @return 一个 [Job] 实例，用于管理异步任务。
     */
    protected fun <T : Any> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
