package app.media.clean.ui

import app.support.view.AppStyles
import support.lifecycle.ChangeObserver

class EmptyStateObserver4<T>(@JvmField val host: ImgCleanHostFragment) : ChangeObserver<T> {
    override fun onChanged(value: T) {
        if ((value as List<*>).isEmpty()) {
            host.mBinding.primaryActionView.setClickable(false)
            host.mBinding.primaryActionView.alpha = 0.5f
            AppStyles.setViewEnabled(byteArrayOf(), 148, host.mBinding.secondaryActionView, false)
            host.mBinding.secondaryActionView.alpha = 0.5f
        } else {
            AppStyles.setViewEnabled(byteArrayOf(), 203, host.mBinding.primaryActionView, true)
            host.mBinding.primaryActionView.alpha = 1.0f
            AppStyles.setViewEnabled(byteArrayOf(), 79, host.mBinding.secondaryActionView, true)
            host.mBinding.secondaryActionView.alpha = 1.0f
        }
    }
}
