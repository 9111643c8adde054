/*
 * Reacts to a list change by disabling both action views of the host's binding and dimming them to
 * half opacity when the list is empty, and by enabling them at full opacity otherwise.
 */
package app.media.clean.ui

import app.support.view.AppStyles
import support.lifecycle.ChangeObserver

class EmptyStateObserver4<T>(@JvmField val host: ImgCleanHostFragment) : ChangeObserver<T> {
    override fun onChanged(value: T) {
        // The value must be a List; any other type throws ClassCastException here.
        if ((value as List<*>).isEmpty()) {
            host.bindingOf.primaryActionView.setClickable(false)
            host.bindingOf.primaryActionView.alpha = 0.5f
            AppStyles.setViewEnabled(byteArrayOf(), 148, host.bindingOf.secondaryActionView, false)
            host.bindingOf.secondaryActionView.alpha = 0.5f
        } else {
            AppStyles.setViewEnabled(byteArrayOf(), 203, host.bindingOf.primaryActionView, true)
            host.bindingOf.primaryActionView.alpha = 1.0f
            AppStyles.setViewEnabled(byteArrayOf(), 79, host.bindingOf.secondaryActionView, true)
            host.bindingOf.secondaryActionView.alpha = 1.0f
        }
    }
}
