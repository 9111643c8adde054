package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** Dialog whose content is the binding from [createBinding]; [dialogId] names it, [layoutId] is its layout. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val dialogId: Int

    abstract val layoutId: Int

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root
}
