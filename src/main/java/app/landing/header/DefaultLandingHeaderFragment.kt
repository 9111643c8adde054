/*
 * Renders the default landing header by filling its two text views from the sceneOptions of the
 * ScenesViewModel shared across the host activity; initData is empty.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseVmBindingFragment
import app.cleaner.scenes.R
import app.cleaner.scenes.databinding.LandingHeaderDefaultBinding
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory

class DefaultLandingHeaderFragment :
    BaseVmBindingFragment<LandingHeaderDefaultBinding, ScenesViewModel>() {
    override val layoutId: Int get() = R.layout.scenes_fragment_landing_header_default

    override fun getViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    override fun initData() {
    }

    override fun initView() {
        // The text is assigned once, when the view is set up; nothing here updates it if
        // sceneOptions changes afterwards.
        mBinding.tvCleanSize.text = mModel.sceneOptions.itemState
        mBinding.tvScaningPath.text = mModel.sceneOptions.scanning
    }

}
