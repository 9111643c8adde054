package core.ui.app.base.page.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A web page fragment whose view comes from the binding made in [createBinding]. */
abstract class BaseActivity : app.navigation2.BaseFragment() {
    lateinit var binding: ViewDataBinding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }
}
