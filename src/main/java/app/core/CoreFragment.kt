/*
 * Inflates layoutRes as the root view unless a subclass overrides onCreateRootView, and calls
 * initLayout after the view is made. It runs onFirstVisible once per view, on the first resume
 * where the view exists and the fragment is not hidden.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Fragment base: builds its root view, then calls [onFirstVisible] once the page is first shown. */
open class CoreFragment : Fragment() {

    open val layoutRes: Int
        get() = 0

    private var firstVisibleDone = false

    /**
     * Public and guarded by the flag, so callers may run it at any time. Only the first run that
     * passes all the checks calls onFirstVisible.
     */
    val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && view != null && isResumed && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    open fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(layoutRes, parent, false)

    open fun initLayout() {}

    open fun onFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag gives a newly created view its own onFirstVisible.
        firstVisibleDone = false
    }
}
