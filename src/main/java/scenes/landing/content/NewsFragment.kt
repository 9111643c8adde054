/*
 * Shows news content on a landing page by embedding a child fragment from PlaybackFragmentHost
 * into the landing_content_news container. It uses the activity-scoped ScenesViewModel that
 * ReportFragment also obtains, and after the child is added it broadcasts one event that carries
 * the landing title.
 */
package scenes.landing.content

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ads.config.remote.EventDispatcher
import app.base.binding.BaseLandingViewModel
import app.base.binding.BaseVmBindingFragment
import app.media.player.PlaybackFragmentHost
import app.storage.FragmentHelper
import app.lib.scenes.R
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.support.text.encoded.strings.StringDecoder
import oO0oo0o0.oooO00o0.oOo00O0

class NewsFragment : BaseVmBindingFragment<ViewDataBinding, BaseLandingViewModel>() {
    override val layoutId: Int
        get() = R.layout.scenes_fragment_landing_content_news

    /**
     * Scoping the provider to the activity returns one shared ScenesViewModel, built by
     * ScenesViewModelFactory on first request, so the scene state matches across fragments of that
     * activity.
     */
    override fun getViewModel(): BaseLandingViewModel {
        val viewModelStoreOwner: ViewModelStoreOwner = requireActivity()
        return ViewModelProvider(viewModelStoreOwner, ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initView() {
        // If createFragment returns null, nothing is added and no event is sent.
        PlaybackFragmentHost.instance
            .createFragment(0, StringDecoder.decode(byteArrayOf(), 179))?.let { fragment ->
                FragmentHelper.addFragment(
                    childFragmentManager,
                    fragment,
                    R.id.landing_content_news,
                    StringDecoder.decode(byteArrayOf(), 194)
                )
                // The landing state is read only after the child fragment has been added, and only
                // when one was created.
                val landing = (mModel as ScenesViewModel).getScene().getLandingState()
                EventDispatcher.instance.broadcast(
                    oOo00O0.ooOO0O0O(byteArrayOf(), 12),
                    hashMapOf(
                        StringDecoder.decode(byteArrayOf(), 115) to oOo00O0.ooOO0O0O(byteArrayOf(), 83),
                        oOo00O0.ooOO0O0O(byteArrayOf(), 78) to landing.title,
                        StringDecoder.decode(byteArrayOf(), 62) to StringDecoder.decode(byteArrayOf(), 92),
                    )
                )
            }
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
