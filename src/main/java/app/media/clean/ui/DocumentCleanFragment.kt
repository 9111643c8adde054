package app.media.clean.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseLandingViewModel
import app.base.binding.BaseVmBindingFragment
import app.cleanup.junk.selection.SelectionManager
import app.cleanup.sort.CleanupTabView
import app.cleanup.sort.TabPagerAdapter
import app.cache.helper.CacheDialogHelper
import app.core.di.AppComponentHolder as ComponentHolder
import app.media.model.MediaItem
import app.model.contact.Option
import app.storage.FileUtils2
import app.viewmodel.GalleryViewModel

/**
 * 文档清理列表
 */
class DocumentCleanFragment : BaseVmBindingFragment<FragmentDocumentCleanBinding, BaseLandingViewModel>() {

    fun obtainModel() = mModel as GalleryViewModel

    fun obtainBinding() = mBinding

    private val tabItems = mutableListOf<CleanupTabView>()

    val repository = CacheDialogHelper()


    companion object {
        const val INITIAL_TAB = 0

        fun obtainModel(fragment: DocumentCleanFragment) = fragment.obtainModel()
    }

    override fun getViewModel(): BaseLandingViewModel {
        val viewModelClass = GalleryViewModel::class.java
        return ViewModelProvider(requireActivity(), GalleryViewModel.Factory())[viewModelClass]
    }

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_document_clean

    override fun initData() {
        SelectionManager.getInstance().selectionState.observe(this, EmptyStateObserver(this))
    }

    override fun initView() {

        // 创建三个页面
        val pagerList = mutableListOf<Fragment>()
        pagerList.add(SortFragment.newInstance(repository.smallIds, true))
        pagerList.add(SortFragment.newInstance(repository.largeIds, false))
        pagerList.add(
            SortFragment.newInstance(
                arrayListOf(0, 16, 32, 128, 256, 64, 512),
                false
            )
        )

        mBinding.viewPager.adapter = TabPagerAdapter(pagerList, childFragmentManager)
        mBinding.viewPager.addOnPageChangeListener(PageChangeListener(this))
        val table = mBinding.tabLayout
        val tardItemListener = TabSelectedHandler()
        table.addOnTabSelectedListener(tardItemListener)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        val itemCount = mBinding.viewPager.adapter?.count ?: 0
        tabItems.add(
            repository.createTabbedPager(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 13), repository
                    .buildSizeItems(StatusLambda(this), ReloadAction(this))
            )
        )
        tabItems.add(
            repository.createTabbedPager(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 244), repository
                    .buildTypeItems(ShowEmptyAction(this), ShowHintAction(this))
            )
        )
        tabItems.add(

            repository.createTabbedPager(

                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 137), arrayListOf(
                    Option(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 134), false, StatusLambdaThree(this)),
                    Option(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 225), false, CleanActionLambda(this)),
                    Option(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 127), false, UpdateLambda(this)),
                    Option(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 201), false, StatusLambdaTwo(this)),
                    Option(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 72), false, ShowMessageAction(this)),
                    Option(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 39), false, ShowLoadingAction(this)),
                )
            )
        )

        for (i in 0 until itemCount) {
            val tab = mBinding.tabLayout.getTabAt(i)//按位置取出标签
            tab?.customView = tabItems[i]//设置自定义视图
        }
        mBinding.viewPager.offscreenPageLimit = 3

        mBinding.viewPager.currentItem = INITIAL_TAB

        mBinding.shareButton.setOnClickListener(ShareFileListener(this))
        mBinding.deleteButton.setOnClickListener(DeleteSelectedClickListener(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun removeItem(item: MediaItem): Boolean {
        return item.contentUri?.let { uri ->
            try {
                DocumentsContract.deleteDocument(ComponentHolder.baseAppComponent.context().contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        } ?: FileUtils2.delete(item.path)
    }

}
