/*
 * Builds a cleanup screen for one category, picked by a fragment argument that defaults to 2, with
 * a header view, a category panel of three tags and a list of up to three recommended scenes. For
 * types 2 and 4, initData creates a cleaner client and observes its queue. It then calls
 * requestPermissions, which checks the installed non-system apps for one package tied to the type.
 * If that package is found, it logs, dispatches an event and caches the client. Otherwise it
 * switches the header to a looping scan animation, shows the recommendations and reports an event.
 * The EventBus registration made in initData is undone in onDestroyView, and onEvent pushes tag
 * updates into the category panel.
 */
package com.vellafen.module.tx

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.ads.config.remote.EventDispatcher
import app.base.framework.core.di.holder.AppComponent as BaseAppHolder
import app.core.cleanup.R
import app.base.binding.BaseVmBindingFragment
import app.storage.files.StorageCleaner
import app.cache.PageCache
import app.net.client.ClientFactory
import app.media.model.MediaItem
import app.scenes.landing.SceneLandingController
import app.clean.fragment.callbacks.NavigateLambda as CategoryActionListener
import app.clean.fragment.callbacks.CleanClickAction as CategoryItemListener
import app.clean.fragment.callbacks.CleanSelectionAction as CategorySelectListener
import app.clean.fragment.callbacks.SizeGroupCallback as CleanClientCallback
import app.clean.fragment.callbacks.CleanListObserver as CleanStateObserver
import app.clean.fragment.callbacks.ToggleLoadingLambda as HeaderActionCallback
import app.clean.fragment.callbacks.CleanStatusObserver as ScanResultObserver
import core.cleanup.tx.event.TxCleanEvent
import app.model.contact.Tag
import core.cleanup.tx.stat.TxEventReporter
import app.cleanup.junk.view.CleanHeaderView
import app.cleanup.junk.view.JunkCategoryUi
import app.cleanup.junk.view.RecommendListHolder
import app.viewmodel.OptionsViewModel
import core.cleanup.ui.databinding.ConsoleListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseVmBindingFragment<ConsoleListFragment, OptionsViewModel>() {

    private lateinit var scanPanel: RecommendListHolder
    /**
     * Assigned in initData before requestPermissions runs, because the not-installed branch reads
     * its binding, itemState and animationAsset.
     */
    lateinit var cleanController: CleanHeaderView
    /**
     * onEvent dereferences this, so events are only handled safely once initData has assigned it.
     */
    lateinit var mainPanel: JunkCategoryUi

    /**
     * Stays null unless cleanType is 2 or 4, and then the queue observation and page caching are
     * both skipped.
     */
    private var cleanData:StorageCleaner? = null

    /**
     * Uses the same ids as the three tags (2, 3, 4); initData sets it and requestPermissions
     * overwrites it with a second argument key.
     */
    var cleanType = 2//清理类型

    val items: ArrayList<MediaItem> = ArrayList()

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_tencent_clean

    /**
     * ViewModelProvider keyed on this fragment's viewModelStore returns the same instance on every
     * call for that store.
     */
    override fun getViewModel(): OptionsViewModel {
        return ViewModelProvider(viewModelStore, OptionsViewModel.Factory())
            .get(OptionsViewModel::class.java)
    }


    override fun initData() {
        // The 2 fallback applies only when arguments is null; a Bundle without the key returns 0,
        // which matches NONE_TYPE and creates no client.
        cleanType = arguments?.getInt(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 14)) ?: 2

        // EventBus throws if the same subscriber registers twice, so the check protects a second
        // initData after the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val activity = requireActivity()
        cleanController = CleanHeaderView(
            activity,
            cleanType,
            HeaderActionCallback(this)
        )
        // requestPermissions later reads firstName, lastName and email from this config to set up
        // the scan animation and text.
        cleanController.animationAsset = TxUiHelper.getUiConfig(cleanType)
        val headerView = cleanController.displayView
        // Clearing first keeps a single header if initData runs again on the same binding.
        mBinding.headerContainer.removeAllViews()
        mBinding.headerContainer.addView(headerView)

        mainPanel = JunkCategoryUi(
            requireActivity(),
            CategoryItemListener(this),
            CategorySelectListener(this),
            CategoryActionListener(this)
        )
        mainPanel.count = cleanType

        mBinding.mainContainer.addView(mainPanel.displayView)

        // The tag ids 2, 3 and 4 line up with the cleanType values, so the panel can relate tags
        // to categories.
        val types = arrayListOf<Tag>()
        types.add(
            Tag(
                2,
                R.drawable.cleanup_icon_img,
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 16),
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 83)
            )
        )
        types.add(
            Tag(
                3,
                R.drawable.cleanup_icon_video,
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 48),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 130)
            )
        )
        types.add(
            Tag(
                4,
                R.drawable.cleanup_icon_document,
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 184),
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 34)
            )
        )
        mainPanel.childAdapter.items = types

        mainPanel.itemState = TxUiHelper.getUiConfig(cleanType)

        scanPanel = RecommendListHolder(requireActivity())
        mBinding.recommendContainer.addView(scanPanel.itemView)

        // 初始化数据
        val landing = ScenesManager.instance.getScene(cleanType)

        // Holds at most three scenes, and ids with no registered scene are dropped. For example,
        // ids [5, 7, 9, 11] are cut to 5, 7, 9, and if 7 has no scene only two remain. If landing
        // is null the list stays empty.
        val recommendScenes = ArrayList<SceneLandingController>()
        if (landing != null) {
            // 最多取前 3 个推荐场景
            for (sceneId in landing.refreshSelectedIds().take(3)) {
                ScenesManager.instance
                    .getScene(sceneId)?.let {
                        recommendScenes.add(it)
                    }
            }
        }

        scanPanel.bindData(
            scanPanel.context,
            recommendScenes
        )

        // The fragment itself is the lifecycle owner, so this observer stays attached until the
        // fragment is destroyed, not just its view.
        mModel.historyLiveData.observe(
            this,
            ScanResultObserver(this)
        )

        val callback = CleanClientCallback()
        // Only 2 and 4 create a client, so type 3 has tags but no cleaner and no queue observer.
        when (cleanType) {
            2 -> {
                cleanData = ClientFactory.createClient(
                    callback
                )
            }
            4 -> {
                cleanData = ClientFactory.createLargeClient(
                    callback
                )
            }
            else -> {

            }
        }

        cleanData?.queue?.observe(
            this,
            CleanStateObserver(this)
        )

        // Must come last because it reads cleanController and cleanData, which are set above.
        requestPermissions()
    }

    // 获取已安装的非系统应用（不含自身）
    private fun getOther(context: Context): ArrayList<PackageInfo> {
        // Skips null entries, entries without applicationInfo, this app itself and anything with
        // the FLAG_SYSTEM bit set. On newer Android versions, package visibility rules may limit
        // what getInstalledPackages returns.
        val list = ArrayList<PackageInfo>()
        val pm = context.packageManager
        for (info in pm.getInstalledPackages(0)) {
            if (info != null) {
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && info.packageName != context.packageName
                    && (ApplicationInfo.FLAG_SYSTEM and applicationInfo.flags) == 0
                ) {
                    list.add(info)
                }
            }
        }
        return list
    }

    private fun requestPermissions() {
        // Overwrites the value from initData; if this key is missing, the result is 0 and neither
        // branch below can set hasInstalled.
        cleanType = arguments?.getInt(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 207)) ?: 2

        val appInfos = getOther(BaseAppHolder.baseAppComponent.context())
        var hasInstalled = false
        when (cleanType) {
            2 -> {
                // forEach does not stop at a match; it checks every package, but the flag only
                // ever turns true.
                appInfos.forEach {
                    if (it.packageName == oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 96)) {
                        hasInstalled = true
                    }
                }
            }
            4 -> {
                appInfos.forEach {
                    if (it.packageName == oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 32)) {
                        hasInstalled = true
                    }
                }
            }
        }

        if (hasInstalled) {
            // 已安装对应应用：上报事件并缓存当前清理数据
            cleanData?.let { cleanData ->
                Log.d(
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 199),
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 154)
                )

                // Chosen by the client's priority rather than by cleanType, with a fallback string
                // for any other value.
                val openType = when (cleanData.priority) {
                    2 -> oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6)
                    4 -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                    else -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
                }
                // The map is built from openType and then given the same value under another key
                // before being sent through EventDispatcher.
                val map = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooOOooO(byteArrayOf(), 25, openType)
                map.put(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 9), openType)
                oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOo0OoO(byteArrayOf(), 36, EventDispatcher.instance, map)

                PageCache.instance.addPage(cleanData)
            }
        } else {
            // 未安装：切换到扫描状态
            val animationView = cleanController.binding.animationView
            // Stops and rewinds any running animation so the scan animation starts from frame 0.
            animationView.cancelAnimation()
            animationView.progress = 0f
            if (animationView.animation == null) {
                // A repeatCount of -1 loops without end. The assets are loaded only when the view
                // reports no current animation.
                animationView.repeatCount = -1
                animationView.repeatMode = 1
                animationView.setImageAssetsFolder(cleanController.animationAsset?.firstName)
                animationView.setAnimation(cleanController.animationAsset?.lastName)
            }
            cleanController.binding.descText.text = cleanController.animationAsset?.email
            cleanController.binding.statusView.visibility = View.GONE

            val toolbar = cleanController.binding.toolbarLayout.toolbar
            // Branches on the header's itemState, not on cleanType; any value other than 2 or 4
            // leaves the title unchanged.
            when (cleanController.itemState) {
                2 -> toolbar.title = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 77)
                4 -> toolbar.title = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 244)
            }
            // The as? cast yields null when the toolbar's context is not an Activity, and then the
            // click does nothing.
            toolbar.setNavigationOnClickListener {
                (toolbar.context as? Activity)?.finish()
            }

            // The recommendations replace the category panel while scanning.
            mBinding.recommendContainer.visibility = View.VISIBLE
            mBinding.mainContainer.visibility = View.GONE

            // Picks from the same three strings as openType, but by cleanType instead of by client
            // priority.
            val type = when (cleanType) {
                2 -> {
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 6)
                }
                4 -> {
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                }
                else -> {
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
                }
            }
            TxEventReporter.report(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 127),
                type
            )
        }
    }

    /**
     * Pairs with the registration in initData, so a recreated view registers again without error.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override
    /**
     * Left empty because all setup happens in initData.
     */
    fun initView() {
    }

    /**
     * Delivered on the main thread, so the panel can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TxCleanEvent) {
        mainPanel.updateTags(event.type, event.value)
    }



    /**
     * NONE_TYPE matches the 0 that getInt returns for a missing key.
     */
    companion object {
        const val NONE_TYPE = 0

        /**
         * Runs once, when the class is first initialized, before any instance exists; both return
         * values are ignored.
         */
        init {
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 142)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 99)
        }
    }

}
