/*
 * Hosts the image-cleanup screen inside a GalleryViewModel that is scoped to the activity.
 * initData creates the DataLoader and observes the shared selection state. initView places a
 * CleanMediaFragment into the container and wires the back and clean buttons. resultHandler and
 * bindingOf give helper classes access to the model's remove status and to the binding.
 */
package app.media.clean.ui

import androidx.lifecycle.ViewModelProvider
import app.cleanup.base.ui.mvvm.BaseMvvmFragment
import app.cleanup.junk.selection.SelectionManager
import app.cleanup.clean.helper.CleanHelper
import app.cleanup.clean.loader.DataLoader
import app.viewmodel.GalleryViewModel
import app.cleanup.media.R
import app.cleanup.media.databinding.CleanupFragmentImgCleanBinding
import app.common.util.string.codec.StringDecoder
import java.util.ArrayList

class ImgCleanHostFragment: BaseMvvmFragment<CleanupFragmentImgCleanBinding, GalleryViewModel>() {

    lateinit var dataLoader: DataLoader
    /**
     * Not assigned here, so code outside this class must set it before it is read, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cleanHelper: CleanHelper

    var pendingTask: Runnable? = null

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_img_clean

    /**
     * A new ResultForwarder is built on every access, each wrapping the same removeStatusLiveData.
     */
    val resultHandler get() = ResultForwarder(mModel.removeStatusLiveData)

    val bindingOf get() = mBinding

    /**
     * Activity scope returns one model per activity, shared with any fragment that requests it the
     * same way.
     */
    override fun getViewModel(): GalleryViewModel =
        ViewModelProvider(requireActivity(), GalleryViewModel.Factory()).get(GalleryViewModel::class.java)

    override fun initData() {
        dataLoader = DataLoader()
        SelectionManager.getInstance()
            .selectionState.observe(this, EmptyStateObserver4(this))
    }

    override fun initView() {
        ArrayList<Int>().apply {
            add(1)
        }.run {
            val clazz = CleanMediaFragment.newInstance(this, true, StringDecoder.decode(byteArrayOf(), 27))
            // Uses the activity's fragment manager rather than childFragmentManager, so
            // fra_container is looked up in the activity's view hierarchy.
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.fra_container, clazz).commit()
        }
        mBinding.backButton.setOnClickListener(ImgCleanClickListener(this))
        mBinding.cleanButton.setOnClickListener(ItemActionClickListener(this))
    }
}
