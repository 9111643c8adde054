/*
 * Content comes from createBinding in onCreateView, and the background is applied in onStart after
 * super has shown the dialog.
 */
package app.base.ui.kit.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** Dialog whose content is the binding from [createBinding], drawn on [createBackground]. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createBackground(): Drawable

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        // createBackground runs on each start; if there is no dialog or window, nothing is set.
        dialog?.window?.setBackgroundDrawable(createBackground())
    }
}
