/*
 * Defers a screen's data loading until its view is inflated, it is resumed and it is not hidden,
 * then calls initData once per created view. Lifecycle callbacks update three flags, and each
 * re-checks them through tryLoadData.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.common.ui.base.binding.fragment.BaseActivity
import common.util.AdManager

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseActivity<T>() {

    @JvmField
    var viewCreated = false
    @JvmField
    var needsInit = true
    @JvmField
    var isResumed = false

    abstract fun getLayoutId(): Int
    abstract fun initData()

    open override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T {
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reset so that a view recreated after onDestroyView loads its data again.
        needsInit = true
        val binding: T = AdManager.inflate(inflater, getLayoutId(), container, false)
        this.binding = binding
        viewCreated = true
        // Loads nothing unless isResumed is already true; otherwise the later onResume performs
        // the load.
        tryLoadData()
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding never sets needsInit back, so showing again loads only if no load has happened
        // yet for this view.
        if (!hidden) tryLoadData()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        tryLoadData()
    }

    // Runs initData() once the view exists, the fragment is resumed and visible
    fun tryLoadData() {
        // needsInit is cleared before initData so that a nested tryLoadData call from inside
        // initData cannot run it twice.
        if (needsInit && viewCreated && isResumed && !isHidden) {
            needsInit = false
            initData()
        }
    }
}
