package com.mc.cpyr.lib_common.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.award.dialog.BaseBindingDialog

/** Shows an award dialog over the page and runs [onClosed] once the dialog is gone. */
class AwardRefresher(private val page: Fragment) {
    fun show(dialog: DialogFragment, manager: FragmentManager, tag: String, onClosed: () -> Unit) {
        dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (page.view != null) onClosed()
            }
        })
        dialog.show(manager, tag)
    }

    /** Shows [fragment] like [show]; [onResult] gets the result code its buttons set. */
    fun requestRedPacket(fragment: BaseBindingDialog<*>, manager: FragmentManager, actionName: String, onResult: (Int) -> Unit) =
        show(fragment, manager, actionName) { onResult(fragment.resultCode) }
}
