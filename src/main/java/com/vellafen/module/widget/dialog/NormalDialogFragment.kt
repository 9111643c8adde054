package com.vellafen.module.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A two-button confirmation dialog. */
class NormalDialogFragment : DialogFragment() {

    private var bean: DialogBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val b = bean ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        return AlertDialog.Builder(requireContext())
            .setTitle(b.title)
            .setMessage(b.content)
            .setNegativeButton(b.leftText) { _, _ -> b.leftAction() }
            .setPositiveButton(b.rightText) { _, _ -> b.rightAction() }
            .create()
    }

    class DialogBean(
        val title: String,
        val content: CharSequence,
        val leftText: String,
        val rightText: String,
        val leftAction: () -> Unit,
        val rightAction: () -> Unit,
    )

    companion object {
        fun newInstance(bean: DialogBean): NormalDialogFragment = NormalDialogFragment().also { it.bean = bean }
    }
}
