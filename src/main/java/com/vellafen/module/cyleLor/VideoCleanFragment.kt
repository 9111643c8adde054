package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dn.vi.app.base.helper.StepRunner
import app.core.context.getAppContext
import app.base.binding.BaseVmBindingFragment
import app.analytics.events.AnalyticsReporter
import app.cache.helper.CacheDialogHelper
import app.cleanup.junk.selection.SelectionManager
import app.cleanup.sort.CleanupTabView
import app.cleanup.sort.TabPagerAdapter
import app.media.clean.ui.CallbackObserver
import app.media.clean.ui.CleanFragmentAction
import app.media.clean.ui.CleanMediaFragment
import com.media.clean.ui.ConfirmTask
import app.media.clean.ui.EmptyStateObserver3
import app.media.clean.ui.TabSelectedHandler
import app.media.clean.ui.VideoCleanAction
import app.media.clean.ui.VideoCleanLambda
import app.media.clean.ui.PageChangeListener as VideoCleanPageListener
import app.media.clean.ui.ResultForwarder
import app.media.clean.ui.VideoCleanScanAction
import app.viewmodel.GalleryViewModel
import com.media.cleanup.R
import com.media.cleanup.databinding.CleanupFragmentVideoCleanBinding
import app.gallery.media.MediaStoreHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoCleanFragment : BaseVmBindingFragment<CleanupFragmentVideoCleanBinding, GalleryViewModel>() {

    var pendingTask: Runnable? = null

    val resultHandler get() = ResultForwarder(mModel.removeStatusLiveData)

    fun requireBinding() = mBinding

    override fun getViewModel(): GalleryViewModel {
        return ViewModelProvider(requireActivity(), GalleryViewModel.Factory()).get(GalleryViewModel::class.java)
    }

    private val tabItems = mutableListOf<CleanupTabView>()
    private val tabHelper = CacheDialogHelper()

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_video_clean

    override fun initData() {
        SelectionManager.instance.selectionState.observe(this, EmptyStateObserver3(this))
        mModel.removeStatusLiveData.observe(this, CallbackObserver(this))
    }

    override fun initView() {
        val fragments = mutableListOf<Fragment>()

        fragments.add(
            CleanMediaFragment.newInstance(
                tabHelper.smallIds,
                true,
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 61)
            )
        )

        fragments.add(
            CleanMediaFragment.newInstance(
                tabHelper.largeIds,
                false,
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 130)
            )
        )

        val viewPager = mBinding.viewPager
        viewPager.adapter = TabPagerAdapter(fragments, childFragmentManager)
        viewPager.addOnPageChangeListener(VideoCleanPageListener(this))

        val tabLayout = mBinding.tabLayout
        tabLayout.addOnTabSelectedListener(TabSelectedHandler())
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

        val itemCount = mBinding.viewPager.adapter?.count ?: 0
        tabItems.add(
            tabHelper.createTabbedPager(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 39),
                tabHelper.buildSizeItems(VideoCleanScanAction(this), CleanFragmentAction(this))
            )
        )
        tabItems.add(
            tabHelper.createTabbedPager(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 110),
                tabHelper.buildTypeItems(VideoCleanAction(this), VideoCleanLambda(this))
            )
        )

        for (tabIndex in 0 until itemCount) {
            val tab = mBinding.tabLayout.getTabAt(tabIndex)
            if (tab != null) {
                tab.customView = tabItems[tabIndex]
            }
        }
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.currentItem = 0

        mBinding.confirmButton.setOnClickListener {
            val selected = SelectionManager.instance.selectedItems
            if (selected.isEmpty()) return@setOnClickListener
            val tabIndex = mModel.selectedIndex
            val prefix = when (tabIndex) {
                2 -> oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6)
                4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
            }
            AnalyticsReporter.trackScreen(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 192), prefix)
            tabHelper.showConfirmDialog(
                requireActivity(),
                selected,
                leftCallback = {
                    val current = mModel.selectedIndex
                    val prefix2 = when (current) {
                        2 -> oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6)
                        4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                        else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
                    }
                    AnalyticsReporter.trackScreen(
                        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 2),
                        prefix2
                    )

                    showLoading(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 229))
                    setCanceledOnTouchOutside(false)
                    val task = ConfirmTask(this@VideoCleanFragment)
                    pendingTask = task
                    task.run()
                },
                rightCallback = {
                    val current = mModel.selectedIndex
                    val prefix2 = when (current) {
                        2 -> oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6)
                        4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                        else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
                    }
                    AnalyticsReporter.trackScreen(
                        oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 144),
                        prefix2
                    )
                },
                extractTypes = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 47)
            )
        }
        mBinding.cleanButton.setOnClickListener {
            val selected = SelectionManager.instance.selectedItems
            if (selected.isEmpty()) return@setOnClickListener
            val tabIndex = mModel.selectedIndex
            val prefix = when (tabIndex) {
                2 -> oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6)
                4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
            }
            AnalyticsReporter.trackScreen(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 30), prefix)

            showLoading(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 70))
            setCanceledOnTouchOutside(false)

            // Steps run one after another; each one resumes its continuation to let the next start.
            val runner = StepRunner(null)
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        selected.forEach {
                            MediaStoreHelper().saveToGallery(
                                getAppContext(),
                                it.source!!.path!!
                            )
                        }
                        delay(2000)
                        next.resume(true)
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            showLoading(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 195))
                        }
                        delay(1000)
                        next.resume(true)
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
                    val next = StepRunner.StepContinuation(continuation)
                    hideLoading()
                    next.resume(true)
                }
            })
            lifecycleScope.launch {
                runner.start()
            }
        }
    }
}
