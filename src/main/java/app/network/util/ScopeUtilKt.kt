/*
 * Fire-and-forget launcher on a ViewModel's scope that prints any thrown error instead of passing
 * it on.
 */
package app.network.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 在 viewModelScope 中执行 [block]，异常只打印不抛出。
 */
inline fun <T> ViewModel.launchScope(crossinline block: suspend () -> T): Job {
    return viewModelScope.launch {
        try {
            // The block's result is discarded.
            block()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
