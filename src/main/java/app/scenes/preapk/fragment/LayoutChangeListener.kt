package app.scenes.preapk.fragment

import android.view.View
import com.app.core.scenes.ui.databinding.NfFragmentScenesPreApkBinding

class LayoutChangeListener(val fragment: PreApkScenesFragment) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerHelperView = fragment.fingerHelper.showFinger(
                (fragment.binding as NfFragmentScenesPreApkBinding).rootView,
                (fragment.binding as NfFragmentScenesPreApkBinding).btnAction,
                size = 130f
            )
        }
    }
}
