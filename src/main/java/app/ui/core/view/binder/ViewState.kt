/*
 * Mutable holder pairing a view with its position, alpha, enabled and focus flags for callers to
 * fill and read.
 */
package app.ui.core.view.binder

import android.view.View

class ViewState {
    @JvmField var view: View? = null
    @JvmField var left: Int = 0
    @JvmField var top: Int = 0
    @JvmField var alpha: Int = 255  // 默认透明度为255（完全不透明）
    @JvmField var isEnabled: Boolean = true  // 默认可用
    @JvmField var isFocused: Boolean = false  // 默认不聚焦
}
