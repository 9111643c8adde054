/*
 * onCreateView builds the content and ties the binding to the view lifecycle; onStart styles the
 * window from the size, gravity and background hooks; showForResult passes showWithResult a lambda
 * that reads resultCode.
 */
package app.base.ui.widget.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import base.lib.core.ui.showWithResult

/** Dialog whose content is the binding from [createBinding]; sized by the hooks below; keeps a result code. */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Stays 0 until setResultCode or sendResult runs.
     */
    var resultCode = 0
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    open fun dialogGravity(): Int = Gravity.CENTER
    open fun backgroundDrawable(): Drawable? = null

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun sendResult(code: Int) = setResultCode(code)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        // Lets LiveData bound in the layout update while the view lives, and stop updating when it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * The lambda reads resultCode when it is called, not when showForResult runs.
     */
    fun showForResult(manager: FragmentManager, tag: String?) = showWithResult(manager, tag) { resultCode }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(backgroundDrawable())
            // Applied after super.onStart shows the dialog; by default the window takes the full
            // width and its content's height, centred.
            setLayout(dialogWidth(), dialogHeight())
            setGravity(dialogGravity())
        }
    }
}
