package lib.ui

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Sets an activity's content from a data-binding layout and hands back its binding. */
object AdManager {
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int): ViewDataBinding =
        DataBindingUtil.setContentView(activity, layoutId)
}
