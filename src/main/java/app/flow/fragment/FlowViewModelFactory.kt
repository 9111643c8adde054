/*
 * Gives a ViewModelProvider a new FlowViewModel for any requested class that FlowViewModel can be
 * assigned to; any other class throws IllegalArgumentException.
 */
package app.flow.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import oO0oo0o0.oooO00o0.oOo00O0

/**
 * 创建 FlowViewModel 的工厂，其他类型抛出 IllegalArgumentException。
 */
class FlowViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(FlowViewModel::class.java)) {
            throw IllegalArgumentException(oOo00O0.ooOO0O0O(byteArrayOf(), 51))
        }
        return FlowViewModel() as T
    }
}
