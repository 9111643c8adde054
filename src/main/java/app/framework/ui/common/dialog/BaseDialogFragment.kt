/*
 * Subclasses supply the style, theme, content binding and window background. The lifecycle applies
 * them in order: the style on creation, the view from the binding, and the background when the
 * dialog starts.
 */
package app.framework.ui.common.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** Dialog in the given style and theme whose content is the binding from [inflateBinding], drawn on [createBackgroundDrawable]. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createBackgroundDrawable(): Drawable

    abstract fun getDialogThemeRes(): Int

    abstract fun getDialogStyleRes(): Int

    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before DialogFragment creates its dialog, which is why it is called
        // in onCreate.
        setStyle(getDialogStyleRes(), getDialogThemeRes())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    override fun onStart() {
        super.onStart()
        // The window exists only once a dialog does. When there is none, the safe calls skip
        // setting the background.
        dialog?.window?.setBackgroundDrawable(createBackgroundDrawable())
    }
}
