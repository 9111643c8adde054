package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.ui.mvvm.BaseViewModel
import com.app.base.ui.mvvm.SmartActivity
import com.app.bus.core.FragmentBus
import com.app.bus.event.BusEvent
import com.app.common.link.DeepLinkHandler
import com.app.common.log.LogKit
import com.app.home.main.PrimaryTabRefresh
import com.app.home.main.ScopeWatchViewModel
import com.app.home.main.ScopeWatchViewModelFactory
import com.app.home.main.SecondaryTabRefresh
import com.app.home.tools.pivot.model.LotteryModel
import com.app.home.tools.pivot.model.RefreshModel
import com.app.home.tools.pivot.model.ToolsAppsModel
import com.app.home.tools.pivot.model.ToolsBox
import com.app.home.tools.pivot.model.ToolsClearModel
import com.app.home.tools.pivot.model.ToolsEggModel
import com.app.home.tools.pivot.model.ToolsGift
import com.app.home.tools.pivot.model.ToolsHomeModel
import com.app.home.tools.pivot.model.ToolsJarsModel
import com.app.home.tools.pivot.model.ToolsLuckBoxModel
import com.app.home.tools.pivot.model.ToolsMemoModel
import com.app.home.tools.pivot.model.ToolsMineModel
import com.app.home.tools.pivot.model.ToolsNoticeModel
import com.app.home.tools.pivot.model.ToolsPhraseModel
import com.app.home.tools.pivot.model.ToolsRedPacket
import com.app.home.tools.pivot.model.ToolsSavePhotosModel
import com.app.home.tools.pivot.model.ToolsScreenAdaptModel
import com.app.home.tools.pivot.model.ToolsSpeedModel
import com.app.home.tools.pivot.model.ToolsTableModel
import com.app.home.tools.pivot.model.ToolsUserSettingModel
import com.app.home.tools.pivot.model.ToolsVideoDrawModel
import com.app.home.tools.pivot.model.ToolsWeatherModel
import com.app.home.tools.pivot.model.ToolsWebModel
import com.app.home.ui.databinding.ActivityMainBinding
import com.app.main.pivot.IPivotChanger
import com.app.main.sync.RemoteConfigSync
import com.google.android.material.tabs.TabLayout
import app.ads.config.remote.AppConfig
import com.kit.core.config.election.ElectionManager
import com.kit.core.ui.launch.tracker.LaunchTracker
import com.kit.core.ui.tabs.IGoSkip
import com.kit.core.ui.tabs.TabsConfigObserver
import com.kit.core.ui.tabs.info.TabInfo
import com.kit.core.ui.tabs.info.TabStyle
import com.kit.core.ui.tabs.page.PageManager
import com.lib.arch.ui.lifecycle.IPauseResumeListener
import com.lib.arch.ui.live.observer.SafeObserver
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.tools.pivot.data.loader.PivotLoader
import com.tools.pivot.report.log.ZBLog
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.qandroidxh.mffctsccl.R

@Route(path = "/app/main")
class MainActivity : SmartActivity(), IGoSkip, IPauseResumeListener, IPivotChanger {

    val tabsManager by lazy {
        TabsManager(this, this)
    }

    var dataUri: String? = null

    companion object {
        const val INDEX_ZERO = 0

        init {
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 117)
        }
    }

    override fun getLayoutId() = R.layout.alz


    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }


        TabStyle.textSize = 12f
        TabStyle.selectedColor = R.color.ycx


        (vb() as ActivityMainBinding).viewPager.offscreenPageLimit = 5
        PivotLoader.instance.register(ToolsAppsModel())
        PivotLoader.instance.register(ToolsSavePhotosModel())
        PivotLoader.instance.register(ToolsClearModel())
        PivotLoader.instance.register(ToolsScreenAdaptModel())
        PivotLoader.instance.register(ToolsTableModel())
        PivotLoader.instance.register(ToolsNoticeModel())
        PivotLoader.instance.register(ToolsWeatherModel())
        PivotLoader.instance.register(ToolsVideoDrawModel())
        PivotLoader.instance.register(ToolsMineModel())
        PivotLoader.instance.register(ToolsUserSettingModel())
        PivotLoader.instance.register(LotteryModel())
        PivotLoader.instance.register(RefreshModel())
        PivotLoader.instance.register(ToolsRedPacket())
        PivotLoader.instance.register(ToolsBox())
        PivotLoader.instance.register(ToolsGift())
        PivotLoader.instance.register(ToolsWebModel())
        PivotLoader.instance.register(ToolsPhraseModel())
        PivotLoader.instance.register(ToolsEggModel())
        PivotLoader.instance.register(ToolsLuckBoxModel())
        PivotLoader.instance.register(ToolsJarsModel())
        PivotLoader.instance.register(ToolsMemoModel())
        PivotLoader.instance.register(ToolsSpeedModel())
        PivotLoader.instance.register(ToolsHomeModel())

        tabsManager.tabsView.getTabLayout().addOnTabSelectedListener(tabsManager.onTabSelectedListener)
        tabsManager.tabsView.getTabLayout().setupWithViewPager(tabsManager.tabsView.getViewPager())

        tabsManager.refreshTabs()


        AppConfig.configLiveData().observe(tabsManager.activity, SafeObserver(TabsConfigObserver(tabsManager)))

        tabsManager.activity.lifecycle.addObserver(tabsManager)

        val intentFilter = IntentFilter()
        intentFilter.addAction(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 128))
        intentFilter.addAction(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 158))
        intentFilter.addAction(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 72))
        intentFilter.addAction(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 238))
        intentFilter.addAction(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 185))
        intentFilter.addAction(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 64))
        intentFilter.addAction(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 151))
        intentFilter.addAction(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 165))
        intentFilter.addAction(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 36))
        intentFilter.addAction(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 238))
        intentFilter.addAction(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 196))
        intentFilter.addAction(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 23))

        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, intentFilter)
    }



    override fun initData(savedInstanceState: Bundle?) {

        dataUri = intent.data?.toString()

        LogKit.dpf(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 132),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 189) + dataUri
                    + oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 230) + savedInstanceState
        )

        LaunchTracker.track(this)

        ElectionManager.submit(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 238))


        KHReceiver(object : KHReceiver.Listener {
            override fun onFinish(s: String) {
                finish()
            }
        }).register(this)


        lifecycle.addObserver(GuideLifecycle.instance)

        val repository = RemoteConfigSync.repository
        GlobalScope.launch {
            repository.sync()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action ?: return
            LogKit.dpf(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 45),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 107) + action
            )
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                startActivity(Intent(this@MainActivity, MainActivity::class.java))
            }
            when (action) {
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 232) -> {
                    val h5Play = ARouter.getInstance()
                        .build(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 200))
                        .navigation() as? H5Play
                    h5Play?.start(this@MainActivity)
                }
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 171) -> tabsManager.upSelectedTabByIndex(4)
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 46) -> {
                    tabsManager.upSelectedTabByIndex(100)
                    tabsManager.upSelectedTabByIndex(101)
                }
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 234),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 56) -> ARouter.getInstance()
                    .build(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 80)).navigation()
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 255),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 224) -> ARouter.getInstance()
                    .build(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 137)).navigation()
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 26),
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 172) -> ARouter.getInstance()
                    .build(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 229)).navigation()
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 4) -> tabsManager.upSelectedTabByIndex(300)
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 115) -> tabsManager.upSelectedTabByIndex(200)
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 10) -> tabsManager.upSelectedTabByIndex(3)
            }
        }
    }


    var firstLoad = true
    override fun selectTab(index: Int, tabInfo: TabInfo?) {
        val tag = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 83)
        val builder = StringBuilder()
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooO00o0(byteArrayOf(), 89, builder, index)
        LogKit.dpf(tag, builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 55)).append(tabInfo).toString())
        if (tabInfo == null) {
            return
        }
        PageManager.notifyPage(this, tabInfo.type, false)
        if (firstLoad) {
            firstLoad = false
            routeFromDataUri()
        }
        PivotLoader.instance.pivotMap[tabInfo.type]?.refreshOnSelected()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility = if (tabInfo.isDarkMode()) {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun reset() {
        LogKit.dpf(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 150),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 1)
        )

        val viewModel = vm() as ScopeWatchViewModel
        val viewPager = getViewPager()
        val tabLayout = getTabLayout()
        LogKit.dpf(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 152),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 142)
        )
        tabLayout.apply {
            for (index in 0 until tabCount) {
                getTabAt(index)?.text?.let {
                    when {
                        it.contentEquals(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 106), true) ->
                            FragmentBus.instance.post(BusEvent(1, PrimaryTabRefresh(this@MainActivity)))
                        it.contentEquals(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 166), true) ->
                            FragmentBus.instance.post(BusEvent(1, SecondaryTabRefresh(this@MainActivity)))
                        else -> {
                        }
                    }
                }
            }
        }
        PageManager.notifyPage(this, 4, true)
        val tabConfig = PivotLoader.instance.tabConfig
        val index = if (tabConfig == null) {
            LogKit.dpf(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 42),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 206)
            )
            -1
        } else if (AppConfig.isAuditMode()) {
            tabConfig.auditDefaultIndex
        } else {
            tabConfig.defaultIndex
        }
        if (index >= 0) {
            tabsManager.upSelectedTabByIndex(index)
        }
    }


    override fun getTabLayout(): TabLayout {
        return (vb() as ActivityMainBinding).tabLayout
    }

    override fun getViewPager(): ViewPager {
        return (vb() as ActivityMainBinding).viewPager
    }

    override fun getTabInfos(): List<TabInfo>? {
        val loader = PivotLoader.instance
        val tabConfig = loader.tabConfig
        if (tabConfig == null) {
            LogKit.dpf(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 123),
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 73)
            )
        } else {
            val tabs = tabConfig.tabs
            if (!tabs.isNullOrEmpty()) {
                val result = ArrayList<TabInfo>()
                for (entry in tabs) {
                    // entries flagged 1 are left out while the audit mode is on
                    if (entry.auditFlag == 1 && AppConfig.isAuditMode()) {
                        continue
                    }
                    val tabInfo = loader.pivotMap[entry.type]
                    if (tabInfo != null) {
                        tabInfo.name = entry.name ?: tabInfo.defaultName()
                        result.add(tabInfo)
                    }
                }
                return result
            }
            LogKit.dpf(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 244),
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 51)
            )
        }
        return null
    }


    override fun createViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(viewModelStore, ScopeWatchViewModelFactory())[ScopeWatchViewModel::class.java]
        return viewModel
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)


        dataUri = intent?.data?.toString()
        routeFromDataUri()

    }


    fun routeFromDataUri() {

        dataUri?.let { uri ->
            LogKit.dpf(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 152),
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 184) + uri
            )
            when {
                uri.endsWith(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 123)) -> {
                    ZBLog.logModel(Model.LOTTERY)
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 238)))

                }
                uri.endsWith(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 83)) -> {
                    ZBLog.logModel(Model.PHRASE)
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 105)))
                }
                uri.endsWith(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 139)) -> {
                    ZBLog.logModel(Model.SCRATCH)
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 174)))

                }
                uri.endsWith(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 195)) -> {
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 206)))

                }
                uri.endsWith(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 94)) -> {
                    DeepLinkHandler.instance.handle(this)
                }
            }


        }
    }
}
