package com.tz.gg.appproxy.props

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.adsdk.core.ads.manager.AdManager
import com.common.base.stat.keys.CounterKeys
import com.common.base.util.app.meta.MetaDataReader
import com.common.base.util.store.kv.KvStore
import com.tencent.mars.xlog.Log
import app.ads.config.remote.AppProxy
import app.ads.config.remote.DebugMarker
import com.tz.gg.appproxy.config.ServerClock
import app.config.online.SessionManager
import com.tz.gg.appproxy.config.model.AdSettings
import com.tz.gg.appproxy.databinding.ConsoleBinding
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.plugin.loader.PluginLoader
import com.uikit.core.app.ext.context.findFragmentActivity
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class ConsoleFragment : ConsoleListFragment() {

    lateinit var binding: ConsoleBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        lifecycleScope.launch {
            viewModel.load()
            viewModel.flag.observe(this@ConsoleFragment) {
                val flag = viewModel.flag.value ?: false
                val realFlag = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOoo0O0(byteArrayOf(), 104, flag)
                DebugMarker.apply {
                    val markerEnabled = isMarkerPresent()
                    if (markerEnabled != realFlag) {
                        setMarkerPresent(realFlag)
                    }
                }
                AdManager.getInstance().setSoundEnabled(realFlag)
                Log.setConsoleLogOpen(realFlag)
            }
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ConsoleBinding.inflate(inflater, container, false)
        return binding
    }

    override suspend fun loadItems(): ArrayList<ConsoleListFragment.Item> {
        val items: ArrayList<ConsoleListFragment.Item> = ArrayList(16)
        items.addItem(ProxyStatusItem())
        items.addItem(ConfigItem())
        items.addItem(AppVersionItem())
        items.addItem(ChannelItem())
        items.addItem(SdkTypeItem())
        items.addItem(DeviceIdItem())
        items.addItem(AppNameItem())
        items.addItem(WorkStatusItem())
        items.addItem(DebugInfoItem())
        items.addItem(LoginStateItem())
        items.addItem(NetworkStateItem())
        items.addItem(TimeItem())
        items.addItem(AdStatusItem())
        items.addItem(DeeplinkStatusCi())
        items.addItem(VersionInfoItem())
        return items
    }

    class ProxyStatusItem : ConsoleListFragment.TextItem(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 239)) {
        override suspend fun loadText(): CharSequence {
            val channelStatus = MetaDataReader.getString(context, oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 178), "")
            return "${AppProxy.channel}${oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 134)}$channelStatus)"
        }
    }

    class AppVersionItem : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 33)) {
        override suspend fun loadText(): CharSequence {
            val packageInfo = try {
                val packageManager = context.packageManager
                packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                return oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 47)
            }
            return "${packageInfo.versionName}${oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 247)}${packageInfo.versionCode})"
        }
    }

    class ChannelItem : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 255)) {
        override suspend fun loadText(): CharSequence {
            return AppProxy.packageChannel
        }
    }

    class DeviceIdItem : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 38)) {
        override suspend fun loadText(): CharSequence {
            val region = AppProxy.region
            return "$region${oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 135)}${AppProxy.appConfig.sdkVersion})"
        }
    }

    class AppNameItem : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 195)) {
        override suspend fun loadText(): CharSequence {
            return AppProxy.appKey
        }
    }

    class SdkTypeItem : ConsoleListFragment.TextItem(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 9)) {
        override suspend fun loadText(): CharSequence {
            return AppProxy.appId
        }
    }

    class ConfigItem : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 51)) {
        override suspend fun loadText(): CharSequence {
            return with(AppProxy.appConfig) {
                "${oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 123)}$deviceId${oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 138)}$userId"
            }
        }
    }


    class WorkStatusItem : ConsoleListFragment.TextItem(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 46)) {
        override suspend fun loadText(): CharSequence {
            val isDebug = AppProxy.enabledState.get()
            val workState = try {
                // 使用Future版本的方法
                val workInfos = WorkManager.getInstance(context)
                    .getWorkInfosForUniqueWork(SdkConfigUpdateWork.tag)
                    .get()
                val workInfo = workInfos?.firstOrNull()
                workInfo?.state?.toString() ?: oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 14)
            } catch (e: Exception) {
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 103)
            }
            val adConfig = AdManager.getInstance().config
            val adInfo = if (adConfig == null) {
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 3)
            } else if (adConfig.items.isEmpty()) {
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 199)
            } else {
                "${oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 87)}${adConfig.items.size}]"
            }
            val builder = StringBuilder(adInfo)
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o00OO0(byteArrayOf(), 136, builder, isDebug)
            return builder.append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 10))
                .append(workState)
                .append(']')
                .toString()
        }
    }




    class DebugInfoItem : ConsoleListFragment.TextItem(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 191)) {
        override suspend fun loadText(): CharSequence {
            val session = SessionManager.getSession()
            val policy = session?.adPolicy
            val primaryItems = policy?.primaryItems?.joinToString { it.toString() }

            val policyInfo = session?.adPolicy?.let { currentPolicy ->
                val secondaryItems = currentPolicy.secondaryItems?.joinToString { it.toString() }
                val store = KvStore.store
                // the counter key is decoded in place
                val keyBytes = byteArrayOf()
                var index = 12
                while (index >= 1) {
                    val previous = index - 1
                    keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[previous].toInt()).toByte()
                    index = previous
                }
                keyBytes[0] = (75 xor keyBytes[0].toInt()).toByte()
                val count: Int? = store.getInt(String(keyBytes, Charsets.UTF_8)).blockingGet()
                val maxCount = currentPolicy.maxCount
                val builder = StringBuilder()
                builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 99))
                builder.append(currentPolicy.name)
                oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 188, builder, secondaryItems)
                builder.append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 220))
                    .append(count)
                    .append('(')
                    .append(maxCount)
                oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(), 208, builder)
            }

            val slotTypes = session?.adSlots?.let { slots ->
                StringBuilder()
                    .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 146))
                    .append(slots.firstSlot?.type)
                    .append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 188))
                    .append(slots.secondSlot?.type)
                    .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 170))
                    .append(slots.thirdSlot?.type)
                    .append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 191))
                    .append(slots.fourthSlot?.type)
                    .toString()
            }

            val extraInfo = session?.extraConfig?.let {
                "${oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 245)}${it.detail}"
            }

            val deeplinkCount = session?.deeplinkConfig?.links?.size ?: 0
            val deeplinkInfo = "${oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 130)}$deeplinkCount"

            val startTime = formatTime(policy?.startTime ?: -1L,
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 137))
            val endTime = formatTime(policy?.endTime ?: -1L, oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 248))
            val updateTime = formatTime(policy?.updateTime ?: -1L, oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 102))

            val primaryLimit = session?.adPolicy?.primaryLimit ?: 50
            val primaryCount: Int? = KvStore.store.getInt(CounterKeys.primaryCountKey()).blockingGet()
            val primaryInfo = "${oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 173)}$primaryCount($primaryLimit)"

            val secondaryLimit = session?.adPolicy?.secondaryLimit ?: 50
            val secondaryCount: Int? = KvStore.store.getInt(CounterKeys.secondaryCountKey()).blockingGet()

            val placementId = session?.adPolicy?.placementId
            val backupPlacementId = session?.adPolicy?.backupPlacementId
            val remark = session?.adPolicy?.remark
            val groupName = session?.adPolicy?.groupName
            val extraItems = session?.adPolicy?.extraItems?.joinToString { it.toString() }

            val builder = StringBuilder()
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 208, builder, placementId)
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooOOoo(byteArrayOf(), 240, builder, extraItems)
            builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 250))
            builder.append(secondaryCount)
            builder.append('(')
            builder.append(secondaryLimit)
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 238, builder, backupPlacementId)
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooOOoo(byteArrayOf(), 100, builder, groupName)
            val placementInfo = builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 113)).append(remark).toString()

            return if (session != null && session != SessionManager.emptySession) {
                if (!session.isValid()) {
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 194)
                } else {
                    val detail = StringBuilder()
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooOOoo(byteArrayOf(), 6, detail, startTime)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 76, detail, endTime)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooOOoo(byteArrayOf(), 54, detail, updateTime)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 71, detail, primaryItems)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooOOoo(byteArrayOf(), 161, detail, policyInfo)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 230, detail, deeplinkInfo)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooOOoo(byteArrayOf(), 254, detail, slotTypes)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 232, detail, extraInfo)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oooOOoo(byteArrayOf(), 236, detail, primaryInfo)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 22, detail, placementInfo)
                    oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOOOo00(byteArrayOf(-37, -14), 134, detail)
                }
            } else {
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 70)
            }
        }

        override fun onItemClick(context: Context?, position: Int) {
            if (context != null) {
                val activity = context.findFragmentActivity()
                if (activity != null) {
                    DebugInfoDialog.newInstance()
                        .showForResult(activity.supportFragmentManager, oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 58))
                        .subscribeBy { }
                }
            }
        }

        fun formatTime(time: Long, label: String): String {
            return AppProxy.timestampLong
                .map { now -> if (time < 0L) "$label$time" else "$label${now - time}" }
                .blockingGet()
        }
    }

    class LoginStateItem : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 171)) {
        override suspend fun loadText(): CharSequence {
            val session = SessionManager.getSession()
            val loginStates = session?.loginStates
            return if (loginStates.isNullOrEmpty()) {
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 128)
            } else {
                "${oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 137)}${loginStates.size}]"
            }
        }
    }

    class NetworkStateItem : ConsoleListFragment.TextItem(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 31)) {
        override suspend fun loadText(): CharSequence {
            return buildString {
                val proxyState = AppProxy
                append(if (proxyState.isEnabled()) oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 28) else oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 82))
                append('[')
                append(if (proxyState.isReady()) 1 else 0)
                append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 188))

                val state = SessionManager.getSession()?.adPolicy?.state ?: -1
                append(state)
                append(']')
            }
        }

        override fun onItemClick(context: Context?, position: Int) {
            if (context != null) {
                val activity = context.findFragmentActivity()
                if (activity != null) {
                    NetworkStateDialog.newInstance()
                        .showForResult(activity.supportFragmentManager, oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 251))
                        .subscribeBy { }
                }
            }
        }
    }

    class AdStatusItem : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 142)) {
        override suspend fun loadText(): CharSequence {
            val proxyState = if (PluginLoader.isLoaded()) oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 149) else oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 15)
            val sdkState = SessionManager.getSession()?.sdkInfo?.state
            val settings = AdSettings()

            val builder = StringBuilder(proxyState)
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 201, builder, sdkState)
            builder.append(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 66)).append(settings)
            return oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.oOO0Oo00(byteArrayOf(), 219, builder)
        }
    }

    class DeeplinkStatusCi : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 188)) {
        val key: String = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 83)

        override suspend fun loadText(): CharSequence {
            val wrapper = SessionManager.getSession()?.deeplinkConfig
            if (wrapper == null) return oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 146)
            if (!wrapper.isEnabled) return oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 227)

            ServerClock.fetchTime()

            val list = wrapper.links?.map {
                val name = it.id
                val type = when (it.type) {
                    oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 154) -> oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 76)
                    oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 98) -> oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 42)
                    else -> it.type
                }
                val storedValue: Long = KvStore.store.getLong(KvStore.buildKey(key, it.id), 0L).blockingGet()
                val state = if (storedValue > 1000L) oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 39) else oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 165)
                "$name:$type:$state"
            }?.joinToString { it }
            return "[$list]"
        }
    }

    class VersionInfoItem : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 124)) {
        override suspend fun loadText(): CharSequence {
            val version = try {
                PluginLoader.currentPlugin()?.version ?: ""
            } catch (e: Throwable) {
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 87)
            }

            val eslPrice = try {
                PluginLoader.currentPlugin()?.extraInfo ?: ""
            } catch (e: Throwable) {
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 111)
            }

            val sdkVersion = SessionManager.getSession()?.sdkInfo?.version.toString()
            val builder = StringBuilder(version)
            oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOOo0Oo(byteArrayOf(), 45, builder, eslPrice)
            return builder.append(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 45)).append(sdkVersion).append(']').toString()
        }
    }

    class TimeItem : ConsoleListFragment.TextItem(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 96)) {
        override suspend fun loadText(): CharSequence {
            val formatted = try {
                val serverTime: Long = AppProxy.timestampLong.blockingGet()
                val format = SimpleDateFormat(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 92))
                format.format(Date(serverTime))
            } catch (e: Exception) {
                ""
            }
            val debugMarker = "${TimeSource.now()}${oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 20)}$formatted)"

            return debugMarker
        }
    }
}
