package app.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import base.lib.core.ui.showWithResult

/** Full-width award dialog on a clear background; keeps its binding and the result code its buttons set. */
abstract class BaseBindingDialog<T : ViewDataBinding> : DialogFragment() {
    lateinit var binding: T
    var resultCode = 0
        private set

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    fun setResult(code: Int) {
        resultCode = code
    }

    fun setResultCode(code: Int) = setResult(code)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** Shows the dialog; the result code its buttons set comes once it is closed. */
    fun showRedPacket(manager: FragmentManager, tag: String): Observable<Int> = showWithResult(manager, tag) { resultCode }
}
