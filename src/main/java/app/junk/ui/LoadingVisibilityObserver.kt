/*
 * Casts each observed value to Boolean, passes it to ReflectCalls.callBoolean, and shows or hides
 * the fragment's loading views based on the result.
 */
package app.junk.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util.reflect.core.ReflectCalls

class LoadingVisibilityObserver(private val fragment: JunkFragment) :
    Observer<Any> {
    override fun onChanged(value: Any) {
        // A value that is not a Boolean throws ClassCastException.
        val isLoad = value as Boolean
        if (ReflectCalls.callBoolean(byteArrayOf(-94, -42), 203, isLoad)) {
            val tv = fragment.mBinding.layoutLoading.tvLoading
            tv.visibility = View.VISIBLE
        } else {
            val pr = fragment.mBinding.layoutLoading.tvLoading
            // The root is hidden only while tvLoading is visible. INVISIBLE keeps the root's
            // layout space.
            if (pr.getVisibility() == View.VISIBLE) {
                fragment.mBinding.layoutLoading.root.visibility = View.INVISIBLE
            }
        }
    }
}
