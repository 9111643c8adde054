package com.mc.cpyr.lib_common.dialog

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.award.dialog.BaseBindingDialog

/** Award dialog base of the given height and background; its buttons set the result code. */
abstract class AwardDialog : BaseBindingDialog<ViewDataBinding>() {
    abstract fun getDialogHeight(): Int

    abstract fun getBackground(): Drawable

    fun requireBinding(): ViewDataBinding = binding

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(getBackground())
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight())
        }
    }
}
