/*
 * Manages the bottom tabs of a host activity by pairing a TabsView with a lazily built
 * TabsPagerAdapter. refreshTabs creates fragments for selectable tabs, hands the valid ones to the
 * adapter, and then gives each TabLayout tab a custom view from the module registry's provider.
 * Tab positions are assumed to line up with adapter.pages indices; reselection, index selection
 * and badge updates all depend on that. As a LifecycleObserver, it registers a local broadcast
 * receiver on ON_CREATE and unregisters it on ON_DESTROY, and that receiver updates tab badges.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.ui.support.common.activity.BaseActivity
import app.kit.core.common.log.Logger
import app.tabs.TabNavigator
import app.tabs.TabsView
import app.tabs.pager.TabsPagerAdapter
import app.module.registry.Badgeable
import app.module.registry.ModuleRegistry
import com.google.android.material.tabs.TabLayout
import common.function.TriFunction
import oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0

/**
 * 底部Tab管理器
 *
 * 负责Tab页面的管理、ViewPager适配、以及与广告模块集成
 *
 * @property activity 宿主活动
 * @property tabsView 底部Tab视图
 */
class TabsManager(val activity: BaseActivity, val tabsView: TabsView) :LifecycleObserver {


    /**
     * Tab适配器（懒加载）
     */
    val adapter by lazy { TabsPagerAdapter(activity.supportFragmentManager) }

    companion object {
        init {
            oOo00O0.oOo00O0(byteArrayOf(), 249)
        }
    }
    /**
     * Tab切换监听器
     *
     * 处理Tab选中和重复点击事件
     */
    val onTabSelectedListener = object :TabLayout.OnTabSelectedListener {
        /**
         * Tab首次选中
         *
         * @param tab 选中的Tab
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
        }

        /**
         * Tab未选中
         *
         * @param tab 未选中的Tab
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        /**
         * Tab重新选中（允许重复点击）
         *
         * @param tab 重新选中的Tab
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // A null tab carries no position, so reselection is ignored.
            if (tab == null) return
            val tabIndex = tab.position

            // Re-dispatches the already selected page. This relies on the tab position being a
            // valid index into adapter.pages.
            tabsView.selectTab(tabIndex, adapter.pages[tabIndex])
        }
    }



    /**
     * 选择指定索引的Tab
     *
     * @param index Tab索引
     */
    fun upSelectedTabByIndex(index: Int) {
        // If getTabForType returns null, the safe call makes this a no-op rather than throwing.
        TabNavigator.getTabForType(tabsView.getTabLayout(), adapter.pages, index)?.select()
    }
    /**
     * 生命周期回调 - 创建
     *
     * 注册广播接收器
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.debugFX(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 26), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 86))
        val filter = android.content.IntentFilter().apply {
            addAction(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 142))
        }
        // Registration goes through LocalBroadcastManager, so only broadcasts sent in-process
        // through the same manager reach the receiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter)
    }

    /**
     * 生命周期回调 - 销毁
     *
     * 注销广播接收器
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.debugFX(oOo00O0.oOo00O0(byteArrayOf(), 184), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 50))
        // This unregisters the receiver that onCreate registered, releasing the manager's hold on
        // it.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }

    /**
     * 刷新Tab页面
     *
     * 初始化Fragment、配置适配器、创建Tab视图
     */
    fun refreshTabs() {
        Logger.debugFX(oOo00O0.oOo00O0(byteArrayOf(), 55), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 44))

        val availableTabs = tabsView.getTabs()
        // With a null or empty list, nothing is built and the adapter keeps its previous pages.
        if (availableTabs.isNullOrEmpty()) {
            Logger.logWarning(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 52), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 8))
            return
        }

        Logger.debugFX(oOo00O0.oOo00O0(byteArrayOf(), 135), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 208))

        // 初始化所有可选择Tab的Fragment
        availableTabs.forEach { tab ->
            if (!tab.isSelectable) {
                Logger.debugFX(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 202), oOo00O0.oOo00O0(byteArrayOf(), 34) + tab.tabTitle + oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 147))
                return@forEach
            }

            // Tabs that already have a fragment keep it, so repeated refreshes do not recreate
            // fragments.
            if (tab.fragment != null) return@forEach

            // A failure while creating one tab's fragment is printed and skipped, leaving that
            // tab's fragment unset so the filter below drops it.
            runCatching {
                // 依次尝试创建Fragment或FragmentHolder
                val fragment = tab.createFragment()
                    ?: (tab.createFragmentHolder()?.blockingFirst())

                // If both factories yield null, the fragment stays null. blockingFirst blocks the
                // calling thread until the holder emits.
                tab.fragment = fragment
            }.onFailure { it.printStackTrace() }
        }

        Logger.debugFX(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 233), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 69))

        // 过滤出有效的Tab
        val validTabs = availableTabs.toMutableList().filter { 
            // Only selectable tabs with a fragment reach the adapter. For example, of 4 tabs where
            // one is unselectable and one fails, 2 remain.
            it.isSelectable && it.fragment != null 
        }

        Logger.debugFX(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 239), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 69) + validTabs.size)

        // 配置ViewPager和适配器
        with(tabsView) {
            // The adapter is attached only once, so later refreshes reuse it and only update its
            // pages.
            if (getViewPager().adapter == null) {
                getViewPager().adapter = adapter
            }
            // The page list passed here becomes adapter.pages, which the loop below indexes by tab
            // position.
            adapter.update(validTabs)

            Logger.debugFX(oOo00O0.oOo00O0(byteArrayOf(), 143), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 45) + getTabLayout().tabCount)
        }

        // 创建每个Tab的自定义视图
        for (i in 0 until tabsView.getTabLayout().tabCount) {
            // A missing tab at this index is skipped instead of failing the loop.
            val tab = tabsView.getTabLayout().getTabAt(i) ?: continue
            // This assumes the TabLayout tab count does not exceed adapter.pages.size. Otherwise
            // the index lookup throws.
            val config = adapter.pages[i]

            // 通过广告模块创建Tab视图
            val tabView = ((ModuleRegistry.instance.value as ModuleRegistry).lazyProvider.value as TriFunction<Any?, Any?, Any?, Any?>).apply(activity, tab, config) as View
            // These lines assemble a debug line from the index and the page's title.
            val logTag = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 208)
            val builder = StringBuilder()
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o00OO0(byteArrayOf(), 208, builder, i)
            Logger.debugFX(logTag, builder.append(oOo00O0.oOo00O0(byteArrayOf(), 76)).append(config.tabTitle).toString())

            // The title is set before the custom view replaces the default tab layout.
            tab.setText(config.tabTitle)
            tab.setCustomView(tabView)
        }

        // 重置TabsView状态
        tabsView.reset()
        Logger.debugFX(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 58), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 192))
    }

    /**
     * Tab角标广播接收器
     */
    private val receiver = object :BroadcastReceiver() {
        // Only one action is matched. Any other action is logged and ignored.
        override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) {
            if (intent == null) return

            val action = intent.action
            Logger.debugFX(oOo00O0.oOo00O0(byteArrayOf(), 202), oOo00O0.oOo00O0(byteArrayOf(), 182) + action)

            when (action) {
                oOo00O0.oOo00O0(byteArrayOf(), 9) -> {
                    // When the extra is missing, tabId defaults to -1 and is passed to
                    // getTabForType like any other id.
                    val tabId = intent.getIntExtra(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 59), -1)
                    val withVip = intent.getBooleanExtra(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 70), false)
                    // A missing badge extra gives -1, which sends the update to the else branch
                    // below.
                    val badgeNumber = intent.getIntExtra(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 14), -1)

                    Logger.debugFX(oOo00O0.oOo00O0(byteArrayOf(), 70), oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 162) + withVip + oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 40) + badgeNumber)
                    // A positive count sets a numeric badge; for example, badgeNumber 3 calls
                    // setBadge(3). A count of 0, -1 or a missing value falls through to
                    // setBadge(withVip).
                    if (badgeNumber > 0) {
                        // The badge changes only if the tab's custom view implements Badgeable. If
                        // no tab is found, only a debug log is written.
                        TabNavigator.getTabForType(tabsView.getTabLayout(), adapter.pages, tabId)?.apply {
                            val customView = this.customView
                            if (customView is Badgeable) {
                                customView.setBadge(badgeNumber)
                            }

                        } ?: Logger.debugFX(oOo00O0.oOo00O0(byteArrayOf(), 156), oOo00O0.oOo00O0(byteArrayOf(), 96) + tabId)
                    } else {
                        // This branch handles the non-positive case and applies the boolean VIP
                        // flag to the same Badgeable view.
                        TabNavigator.getTabForType(tabsView.getTabLayout(), adapter.pages, tabId)?.apply {
                            val customView = this.customView
                            if (customView is Badgeable) {
                                customView.setBadge(withVip)
                            }

                        } ?: Logger.debugFX(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 238), oOo00O0.oOo00O0(byteArrayOf(), 15) + tabId)
                    }
                }
            }
        }
    }

}
