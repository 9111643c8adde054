/*
 * Hosts a news screen on a base binding fragment: it supplies the layout and a fragment-scoped
 * view model, reads a channel index from its arguments and shows the title. It starts the content
 * SDK unless its init result is already true, then observes that result with a ChannelObserver
 * tied to the view lifecycle.
 */
package app.news.feed.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.guard.strings.codec.core.ByteStringDecoder
import app.ui.binding.fragment.BaseBindingFragment
import app.news.feed.ui.R
import app.news.feed.ui.databinding.NewsFragmentBinding
import app.ads.dp.event.DpSdkInitializer
import codec.strings.StringDecoder

class NewsFragment : BaseBindingFragment<NewsFragmentBinding, NewsViewModel>() {
    private var channelIndex: Int = 0

    companion object {
        init {
            // Decodes the protected strings once when the class is loaded
            ByteStringDecoder.decode(byteArrayOf(), 2)
            ByteStringDecoder.decode(byteArrayOf(), 153)
            ByteStringDecoder.decode(byteArrayOf(), 59)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_tt
    }

    override fun initView() {

    }

    override fun initData() {
        // Without an arguments bundle the elvis keeps the current value, so channelIndex stays 0
        // on first use.
        channelIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 95), channelIndex) ?: channelIndex
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 241), "")
        binding.newsTitle.visibility = View.VISIBLE
        // Start the content SDK if it has not been initialized yet
        if (DpSdkInitializer.initResult.value != true) {
            val context = requireContext()
            DpSdkInitializer.init(context)
        }
    }

    override fun initObserver() {
        // Tying the observer to viewLifecycleOwner stops updates once the fragment's view is
        // destroyed.
        DpSdkInitializer.initResult.observe(viewLifecycleOwner, ChannelObserver(this))
    }

    override fun createViewModel(): NewsViewModel {
        // ViewModelProvider(this) scopes the model to this fragment, so one NewsViewModel and its
        // listener outlive configuration changes.
        return ViewModelProvider(this).get(NewsViewModel::class.java)
    }

}
