/*
 * Subclasses supply their content through createBinding. onCreateView ties that binding to the
 * view's lifecycle and returns its root. onStart then applies the background, width and height
 * hooks to the dialog window, and skips this when there is no dialog or window. setResultCode
 * stores a code that resultCode and showForResult read; showForResult gives showWithResult a
 * lambda that reads the code only when called, so the latest set value is what it sees.
 */
package base.lib.core.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Dialog whose content is the binding from [createBinding], sized and backed by the hooks below. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    private var result = 0

    /** The button that closed the dialog (a DialogInterface.BUTTON_* value), 0 while none. */
    val resultCode: Int get() = result

    fun setResultCode(code: Int) {
        result = code
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        // Using viewLifecycleOwner instead of the fragment makes LiveData observed by the binding
        // stop when the view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun showForResult(manager: FragmentManager, tag: String?) = showWithResult(manager, tag) { result }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(getDialogBackground())
            setLayout(getDialogWidth(), getDialogHeight())
        }
    }
}
