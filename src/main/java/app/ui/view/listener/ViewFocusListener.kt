package app.ui.view.listener

import android.view.View

/**
 * View 焦点变化的拦截器
 * hasFocus 为 true 表示获得焦点, false表示失去焦点
 */
interface ViewFocusListener {
    fun onViewFocus(v: View, hasFocus: Boolean): Boolean
}
