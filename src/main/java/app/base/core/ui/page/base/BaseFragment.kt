package app.base.core.ui.page.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/** A page whose view is the binding made in [bindView]; [viewScope] lives as long as its view. */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B

    val viewScope get() = viewLifecycleOwner.lifecycleScope

    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindView(inflater, container)
        return binding.root
    }
}
