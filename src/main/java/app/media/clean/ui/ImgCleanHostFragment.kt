package app.media.clean.ui

import androidx.lifecycle.ViewModelProvider
import app.cleanup.base.ui.mvvm.BaseMvvmFragment
import app.cleanup.clean.data.MediaEvents
import app.cleanup.clean.helper.CleanHelper
import app.cleanup.clean.loader.DataLoader
import app.viewmodel.GalleryViewModel
import app.cleanup.media.R
import app.cleanup.media.databinding.CleanupFragmentImgCleanBinding
import app.common.util.string.codec.StringDecoder
import com.vellafen.module.cyleLor.`ImgCleanFragment$registerListener$2`
import java.util.ArrayList

class ImgCleanHostFragment: BaseMvvmFragment<CleanupFragmentImgCleanBinding, GalleryViewModel>() {

    lateinit var dataLoader: DataLoader
    lateinit var cleanHelper: CleanHelper

    var pendingTask: Runnable? = null

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_img_clean

    override fun getViewModel(): GalleryViewModel =
        ViewModelProvider(requireActivity(), GalleryViewModel.Factory()).get(GalleryViewModel::class.java)

    override fun initData() {
        dataLoader = DataLoader()
        MediaEvents.getInstance()
            .mediaData.observe(this, ImgCleanObserver(this))
    }

    override fun initView() {
        ArrayList<Int>().apply {
            add(1)
        }.run {
            val clazz = CleanMediaFragment.newInstance(this, true, StringDecoder.decode(byteArrayOf(), 27))
            requireActivity().supportFragmentManager.beginTransaction().oooO0oo0(R.id.fra_container, clazz).o0ooo00O()
        }
        mBinding.backButton.setOnClickListener(ImgCleanClickListener(this))
        mBinding.cleanButton.setOnClickListener(`ImgCleanFragment$registerListener$2`(this))
    }
}
