/*
 * Callable action that shows the fragment's loading view and hides its content view when invoked.
 */
package app.clean.fragment.callbacks

import android.view.View
import com.vellafen.module.tx.TxCleanFragment

class ToggleLoadingLambda(@JvmField val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.loadingView.visibility = View.VISIBLE
        fragment.mBinding.contentView.visibility = View.GONE
    }
}
