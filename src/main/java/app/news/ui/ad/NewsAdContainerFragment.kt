/*
 * Hosts an ad container and reads its position and source from the fragment arguments. Whenever
 * AdEventCenter emits an ad event while the view exists, and again when the view is destroyed, the
 * fragment held in pendingFragment is removed through the child fragment manager and the reference
 * is cleared.
 */
package app.news.ui.ad

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.guard.text.codec.impl.TextDecoder
import app.news.base.ad.event.bus.AdEventCenter
import app.news.base.ad.logging.printLog
import app.ui.binding.fragment.BaseBindingFragment
import app.news.base.util.NewsLogger
import app.news.home.ui.R
import app.news.home.ui.databinding.NewsAdTmplContainerBinding
import oO0oo0o0.oooO00o0.oOo00O0

class NewsAdContainerFragment : BaseBindingFragment<NewsAdTmplContainerBinding, NewsAdViewModel>() {

    var position = 0

    var source = ""

    var pendingFragment: Fragment? = null

    override fun getLayoutId(): Int = R.layout.news_fragment_container

    override fun initData() {
        // If the arguments or the key are missing, position falls back to 0 and source to an empty
        // string.
        position = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 215), 0) ?: 0
        source = arguments?.getString(TextDecoder.decode(byteArrayOf(), 208), "") ?: ""
    }

    override fun initObserver() {
        // Tied to viewLifecycleOwner, so events arrive only while the view exists, and the event
        // value is ignored.
        AdEventCenter.getInstance().adEvent.observe(viewLifecycleOwner, Observer {
            removePendingFragment()
        })
    }

    override fun initView() {
        binding.webView.visibility = View.VISIBLE
    }

    override fun createViewModel(): NewsAdViewModel =
            ViewModelProvider(requireActivity()).get(NewsAdViewModel::class.java)

    fun removePendingFragment() {
        pendingFragment?.apply {
            val fragmentManager = this@NewsAdContainerFragment.childFragmentManager
            NewsLogger.printLog(TextDecoder.decode(byteArrayOf(), 74), oOo00O0.ooOO0O0O(byteArrayOf(), 225) + this)
            with(fragmentManager.beginTransaction()) {
                // Only a fragment that is still attached gets removed.
                if (isAdded) {
                    remove(this@apply)
                    commit()
                }
            }
        }
        // Cleared even when nothing was committed, so later calls do nothing until a new fragment
        // is assigned.
        pendingFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removePendingFragment()
    }

    companion object {
        private val TAG = oOo00O0.ooOO0O0O(byteArrayOf(), 224)
        private val CONTAINER_TAG = oOo00O0.ooOO0O0O(byteArrayOf(), 214)
        private val CHILD_TAG = oOo00O0.ooOO0O0O(byteArrayOf(), 184)
    }

}
