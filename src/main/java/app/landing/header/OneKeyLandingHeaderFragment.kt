/*
 * Hosts the one-key-clean landing header and takes the activity-scoped ScenesViewModel like the
 * other header fragments. Its own view and data hooks add nothing to the bound layout.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseVmBindingFragment
import app.cleaner.common.adapter.delegate.ListItemDelegate
import app.cleaner.common.model.ListItem
import app.cleaner.scenes.R
import app.cleaner.scenes.databinding.LandingHeaderOneKeyCleanBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter

class OneKeyLandingHeaderFragment :
    BaseVmBindingFragment<LandingHeaderOneKeyCleanBinding, ScenesViewModel>() {
    override val layoutId: Int get() = R.layout.scenes_fragment_landing_header_one_key_clean

    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initData() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * The adapter is built only on first access. The delegate is given requireActivity(), so that
     * first access must happen while the fragment is attached, or requireActivity throws
     * IllegalStateException.
     */
    private val lazyHelper by lazy {
        MultiTypeAdapter().apply {
            register(ListItem::class, ListItemDelegate(requireActivity()) {})
        }
    }
    override fun initView() {
    }
}
