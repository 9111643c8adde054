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
import io.reactivex.rxjava3.subjects.PublishSubject

/** Full-width award dialog on a clear background; keeps its binding and the result code its buttons set. */
abstract class BaseBindingDialog<T : ViewDataBinding> : DialogFragment() {
    lateinit var binding: T
    var resultCode = 0
        private set

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    fun setResult(code: Int) {
        resultCode = code
    }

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

    private val results = PublishSubject.create<Int>()

    /** Shows the dialog; the result code its buttons set comes once it is closed. */
    fun showRedPacket(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onDestroy() {
        super.onDestroy()
        results.onNext(resultCode)
        results.onComplete()
    }
}
