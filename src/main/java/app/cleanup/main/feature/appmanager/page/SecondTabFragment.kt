package app.cleanup.main.feature.appmanager.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.codec.StringDecoder
import app.cleanup.base.context.getAppContext
import app.cleanup.main.R
import app.analytics.events.AnalyticsReporter
import app.clean.appmanager.adapter.AppListAdapter
import app.cleanup.ui.point.loading.LoadingDialog
import app.download.model.DownloadInfo
import app.cleanup.main.feature.apps.DownloadInfoLoader
import app.cleanup.main.feature.data.viewmodel.AppCleanViewModel
import app.ads.config.remote.AppConfig
import app.logging.logWarning
import app.security.strings.codec.impl.StringCipher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers
import app.intent.IntentLogReceiver
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.function.Predicate

class SecondTabFragment : Fragment() {
    private lateinit var searchEditText: EditText
    private lateinit var appCountText: TextView
    private lateinit var viewModel: AppCleanViewModel
    private lateinit var sizeText: TextView

    private lateinit var adapter: AppListAdapter
    private var initialized = false
    private lateinit var packageReceiver: PackageChangeReceiver
    private var loadingDialog: LoadingDialog? = null

    private var recyclerView: RecyclerView? = null
    private var apps: MutableSet<DownloadInfo> = mutableSetOf()
    private val resultObserver = Observer<Boolean> { refresh ->
        if (refresh) {
            this@SecondTabFragment.loadAppList()
        }
    }

    companion object {
        val defaultIndex: Int = 0
        fun submitApps(fragment: SecondTabFragment, apps: MutableSet<DownloadInfo>) {
            AnalyticsReporter.trackError(StringDecoder.decode(byteArrayOf(), 173))
            fragment.adapter.updateApps(apps)
            fragment.adapter.setOnItemCheckListener(AppCheckListener())
        }

        fun getAdapter(fragment: SecondTabFragment): AppListAdapter {
            return fragment.adapter
        }

        fun getViewModel(fragment: SecondTabFragment): AppCleanViewModel {
            return fragment.viewModel
        }

        // 按排序方式重排应用集合并刷新列表
        fun filterAppList(fragment: SecondTabFragment, filterText: String) {
            if (fragment.apps.isEmpty()) return

            when (filterText) {
                StringCipher.decode(byteArrayOf(), 84) -> {
                    var sortedApps: MutableList<DownloadInfo> = ArrayList()
                    sortedApps = fragment.apps.sortedBy { it.fileSize } as MutableList<DownloadInfo>
                    fragment.apps.clear()
                    fragment.apps.addAll(sortedApps)
                    fragment.adapter.updateApps(fragment.apps)
                }

                StringCipher.decode(byteArrayOf(), 214) -> {
                    var sortedApps: MutableList<DownloadInfo> = ArrayList()
                    sortedApps = fragment.apps.sortedByDescending { it.fileSize } as MutableList<DownloadInfo>
                    fragment.apps.clear()
                    fragment.apps.addAll(sortedApps)
                    fragment.adapter.updateApps(fragment.apps)
                }
            }
        }

        // 按排序方式重排给定的应用集合
        fun filterAppSet(fragment: SecondTabFragment, appSet: MutableSet<DownloadInfo>, filterText: String) {
            if (appSet.isEmpty()) return
            when (filterText) {
                StringDecoder.decode(byteArrayOf(), 215) -> {
                    var sortedApps: MutableList<DownloadInfo> = ArrayList()
                    sortedApps = appSet.sortedBy { it.fileSize } as MutableList<DownloadInfo>
                    appSet.clear()
                    appSet.addAll(sortedApps)
                }
                StringCipher.decode(byteArrayOf(), 246) -> {
                    var sortedApps: MutableList<DownloadInfo> = ArrayList()
                    sortedApps = appSet.sortedByDescending { it.fileSize } as MutableList<DownloadInfo>
                    appSet.clear()
                    appSet.addAll(sortedApps)
                }
            }
        }
    }

    class EmptyBooleanObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {}
    }

    override fun onActivityCreated(savedInstanceState : Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val `object` = ViewModelProvider(requireActivity()).get(AppCleanViewModel::class.java)
        this.viewModel = `object`
        viewModel.appsLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Set<DownloadInfo>> {
                override fun onChanged(value: Set<DownloadInfo>) {
                    this@SecondTabFragment.apps = getViewModel(this@SecondTabFragment).appsLiveData.value!!

                    // 初始化 RecyclerView
                    this@SecondTabFragment.recyclerView = this@SecondTabFragment.view?.findViewById<RecyclerView>(R.id.rv_appList)

                    this@SecondTabFragment.adapter = AppListAdapter(this@SecondTabFragment.apps, requireActivity(), true)

                    // 更新 UI
                    this@SecondTabFragment.appCountText.text = this@SecondTabFragment.apps.size.toString()
                    this@SecondTabFragment.sizeText.text =
                        Formatter.formatShortFileSize(getAppContext(), this@SecondTabFragment.adapter.totalSize.toLong())

                    getViewModel(this@SecondTabFragment).adapters.put(2, this@SecondTabFragment.adapter)

                    // 初始化 RecyclerView 的 LayoutManager
                    this@SecondTabFragment.recyclerView?.run {
                        layoutManager = LinearLayoutManager(requireContext())
                    }

                    // 为 RecyclerView 设置 adapter
                    this@SecondTabFragment.recyclerView?.run {
                        adapter = this@SecondTabFragment.adapter
                    }

                    // 通知数据集更改
                    this@SecondTabFragment.adapter.notifyDataSetChanged()

                    // 初始化选中监听器
                    this@SecondTabFragment.adapter.setOnItemCheckListener(NoopPageListener())

                    if (this@SecondTabFragment.apps.isNotEmpty()) {
                        getViewModel(this@SecondTabFragment).tabStatesLiveData.value?.clear()
                        getViewModel(this@SecondTabFragment).setTabState(3, true)
                    }
                }
            })

        viewModel.tabStatesLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Map<Int, Boolean>> {
                override fun onChanged(value: Map<Int, Boolean>) {
                    if (getViewModel(this@SecondTabFragment).tabStatesLiveData.value?.get(3) == true) {
                        filterAppList(this@SecondTabFragment, StringCipher.decode(byteArrayOf(), 18))
                    }
                    if (getViewModel(this@SecondTabFragment).tabStatesLiveData.value?.get(4) == true) {
                        filterAppList(this@SecondTabFragment, StringDecoder.decode(byteArrayOf(), 40))
                    }
                }
            })

        viewModel.clearEvent.observe(viewLifecycleOwner, EmptyBooleanObserver())


        loadAppList()
        initialized = true
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        val searchEditText = this.activity?.findViewById<EditText?>(R.id.`search`)
        this.searchEditText = searchEditText!!
        val unInstallBtnSize = activity?.findViewById<TextView?>(R.id.`unInstall_btn_size`)
        unInstallBtnSize!!
        val appCountTextView = this.activity?.findViewById<TextView?>(R.id.`soft_number`)
        this.appCountText = appCountTextView!!
        val sizeTextView = this.activity?.findViewById<TextView?>(R.id.`occupy`)
        this.sizeText = sizeTextView!!
        val unInstallBtnSize2 = this.activity?.findViewById<TextView?>(R.id.`unInstall_btn_size`)
        unInstallBtnSize2!!
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState : Bundle?): View? {
        return layoutInflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size,
            viewGroup,
            false
        )
    }


    override fun onDestroy() {
        requireContext().unregisterReceiver(this.packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        viewModel.resultEvent.removeObserver(resultObserver)
        viewModel.resultEvent.observe(viewLifecycleOwner, resultObserver)
        if (!initialized) {
            loadAppList()
        }
        if (viewModel.clearEvent.value == true) {
            this.searchEditText.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        if (::packageReceiver.isInitialized) requireContext().unregisterReceiver(this.packageReceiver)
        this.packageReceiver = PackageChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringCipher.decode(byteArrayOf(), 103))
        intentFilter.addAction(StringCipher.decode(byteArrayOf(), 48))
        intentFilter.addDataScheme(StringDecoder.decode(byteArrayOf(), 206))
        requireContext().registerReceiver(
            this.packageReceiver, intentFilter
        )
    }


    @SuppressLint("CheckResult")
    fun loadAppList() {
        logWarning(StringDecoder.decode(byteArrayOf(), 163), StringDecoder.decode(byteArrayOf(), 110))
        val observableOnSubscribeImpl = object : ObservableOnSubscribe<List<DownloadInfo>> {
            override fun subscribe(obj: ObservableEmitter<List<DownloadInfo>>) {
                val downloadInfoLoader = DownloadInfoLoader
                val context = requireContext()
                downloadInfoLoader.loadApps(context)
                val context2 = requireContext()
                val allDownloadInfo = DownloadInfoLoader.allApps
                if (allDownloadInfo.isEmpty()) {
                    downloadInfoLoader.loadApps(context2)
                }

                val value = allDownloadInfo.entries
                    .filter { !it.value.completed }
                    .associate { it.key to it.value }

                val arrayList = ArrayList<DownloadInfo>()
                arrayList.addAll(value.values)

                obj.onNext(arrayList)
                obj.onComplete()
            }
        }
        Observable.create(observableOnSubscribeImpl)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { disposable ->
                if (loadingDialog == null) {
                    val requireContext = requireContext()
                    loadingDialog = LoadingDialog(requireContext)
                }
                loadingDialog?.let {
                    it.setCancelable(false) // 阻止取消
                    it.setCanceledOnTouchOutside(false) // 禁止触摸外部取消
                    it.loadingView.clearAnimation() // 清除旧动画
                    it.loadingView.startAnimation(it.spinAnimation) // 启动动画
                    it.show()
                }
            }
            .doFinally {
                activity?.runOnUiThread {
                    loadingDialog?.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                apps.clear()
                apps.addAll(list)
            }, {}, {
                val model = getViewModel(this)
                // 排除标题等于当前包名或大小为 0 的应用
                val visibleApps = LinkedHashSet<DownloadInfo>()
                for (info in apps) {
                    if (info.title != AppConfig.currentPackageName() && info.fileSize != 0L) {
                        visibleApps.add(info)
                    }
                }
                model.appsLiveData.value = visibleApps
            })
    }



    inner class PackageChangeReceiver : IntentLogReceiver() {
        inner class PackageRemovedPredicate (val dataString: String?) : Predicate<DownloadInfo> {
            override fun test(downloadInfo: DownloadInfo): Boolean {
                return StringCipher.decode(byteArrayOf(), 88) + downloadInfo.title == dataString
            }
        }

        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            val dataString : String?
            if (intent != null && intent.action == StringCipher.decode(byteArrayOf(), 243)) {
                intent.dataString
                loadAppList()
            }

            if (intent != null && intent.action == StringDecoder.decode(byteArrayOf(), 41)) {
                dataString = intent.dataString
                if (!this@SecondTabFragment::adapter.isInitialized) return
                for (info in apps) {
                    if (StringDecoder.decode(byteArrayOf(), 215) + info.title == dataString) {
                        getViewModel(this@SecondTabFragment).checkedStates.put(
                            info.title, false
                        )
                        getAdapter(this@SecondTabFragment).updateSelectedTotal()
                        break
                    }
                }
                apps.removeIf(PackageRemovedPredicate(dataString))
                getAdapter(this@SecondTabFragment).updateApps(apps)
                getViewModel(this@SecondTabFragment).adapters.get(2)?.notifyDataSetChanged()
                appCountText.text = apps.size.toString()
                sizeText.text = Formatter.formatShortFileSize(
                    getAppContext(),
                    getAdapter(this@SecondTabFragment).totalSize.toLong()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
