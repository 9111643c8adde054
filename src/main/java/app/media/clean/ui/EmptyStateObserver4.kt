package app.media.clean.ui

import app.core.view.helper.ViewHelpers
import support.lifecycle.ChangeObserver

class EmptyStateObserver4<T>(@JvmField val host: ImgCleanHostFragment) : ChangeObserver<T> {
    override fun onChanged(value: T) {
        if ((value as List<*>).isEmpty()) {
            host.bindingOf.primaryActionView.setClickable(false)
            host.bindingOf.primaryActionView.alpha = 0.5f
            ViewHelpers.setClickable(byteArrayOf(), 148, host.bindingOf.secondaryActionView, false)
            host.bindingOf.secondaryActionView.alpha = 0.5f
        } else {
            ViewHelpers.setClickable(byteArrayOf(), 203, host.bindingOf.primaryActionView, true)
            host.bindingOf.primaryActionView.alpha = 1.0f
            ViewHelpers.setClickable(byteArrayOf(), 79, host.bindingOf.secondaryActionView, true)
            host.bindingOf.secondaryActionView.alpha = 1.0f
        }
    }
}
