/*
 * Base for award dialogs whose binding subclasses build in onCreateBinding. Once the dialog
 * starts, its window takes the subclass's background and fills the width at the subclass's height.
 */
package app.common.library.ui.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.award.dialog.BaseBindingDialog

/** Award dialog of the given height and background, its content from [onCreateBinding]; buttons set the result code. */
abstract class BaseDialog : BaseBindingDialog<ViewDataBinding>() {
    abstract fun getDialogHeight(): Int

    abstract fun getDialogBackground(): Drawable

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /**
     * Hands the parent class's binding request to the subclass, so onCreateBinding is where each
     * dialog's content is made.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding = onCreateBinding(inflater, parent)

    fun requireBinding(): ViewDataBinding = binding

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(getDialogBackground())
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight())
        }
    }
}
