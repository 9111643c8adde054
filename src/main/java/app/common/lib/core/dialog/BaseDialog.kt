/*
 * A dialog fragment base whose subclasses supply the binding, the height and the background.
 * onCreateView builds and keeps the subclass's binding. onStart then sizes the window, once it
 * exists, to full width and the subclass's height, and sets the background.
 */
package app.common.lib.core.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** Full-width dialog of the given height and background, its content from [createDataBinding]. */
abstract class BaseDialog : DialogFragment() {
    /**
     * Set in onCreateView. It stays unset until the view is created.
     */
    private lateinit var dataBinding: ViewDataBinding

    abstract fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getAvailableHeight(): Int

    abstract fun getBackgroundDrawable(): Drawable

    /**
     * Works only after onCreateView; an earlier call throws, because the lateinit field is still
     * unset.
     */
    fun getBinding(): ViewDataBinding = dataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = createDataBinding(inflater, container)
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is present by onStart. With no dialog or window, the safe calls skip the
        // sizing.
        dialog?.window?.apply {
            setBackgroundDrawable(getBackgroundDrawable())
            // The width always fills the screen. The height comes from the subclass, in pixels or
            // a LayoutParams constant.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getAvailableHeight())
        }
    }
}
