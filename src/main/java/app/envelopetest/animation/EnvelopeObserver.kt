/*
 * Reacts to a boolean LiveData for the envelope test: when the encoded check passes on the result,
 * it marks the fragment's view model as testing and shows the status text; otherwise it hides the
 * included layout, but only if the status text is showing.
 */
package app.envelopetest.animation

import android.view.View
import androidx.lifecycle.Observer
import app.guard.checks.core.EncodedCheck
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

/**
 * envelope测试状态观察者
 */
class EnvelopeObserver<T>(@JvmField val fragment:EnvelopeTestFragment) : Observer<Boolean> {
    override fun onChanged(result: Boolean) {
        if (EncodedCheck.test(byteArrayOf(-83, -39), 196, result)){
            fragment.fragmentViewModel.let {
                it.testing = true
            }
            fragment.mBinding.include.statusText.visibility = View.VISIBLE

        }else{
            // 状态文字已显示时隐藏包含的布局
            if (fragment.mBinding.include.statusText.visibility == View.VISIBLE){
                // INVISIBLE keeps the layout's space, so the rest of the screen does not shift.
                fragment.mBinding.include.root.visibility = View.INVISIBLE
            }
        }
    }

}
