/*
 * Hook that receives a clicked view and returns a Boolean outcome to its caller.
 */
package app.ui.view.listener

import android.view.View

/**
 * View点击事件的拦截器。
 */
interface ItemClickListener {
    fun onClick(v: View): Boolean
}
