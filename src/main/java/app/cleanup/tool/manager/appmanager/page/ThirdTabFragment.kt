package app.cleanup.tool.manager.appmanager.page

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.AnalyticsReporter
import app.cleanup.tool.manager.R
import app.clean.appmanager.adapter.AppListAdapter
import app.cleanup.tool.manager.data.viewmodel.AppCleanViewModel
import app.download.model.DownloadInfo
import app.common.util.codec.text.TextCodec
import support.lifecycle.ChangeObserver
import androidx.lifecycle.ViewModelProvider
import lib.text.StringDecoder
import app.intent.IntentLogReceiver

class ThirdTabFragment : Fragment() {

    lateinit var receiver: PackageChangeReceiver
    var appRecyclerView: RecyclerView? = null
    lateinit var viewModel: AppCleanViewModel
    lateinit var adapter: AppListAdapter
    var installedApps: MutableSet<DownloadInfo> = mutableSetOf()
    private val appListObserver = AppListObserver(this)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val vm = ViewModelProvider(requireActivity()).get(AppCleanViewModel::class.java)
        viewModel = vm

        viewModel.appList.observe(viewLifecycleOwner, object : ChangeObserver<Set<DownloadInfo>?> {
            override fun onChanged(set: Set<DownloadInfo>?) {
                // Shares the set held by the view model instead of copying it
                installedApps = viewModel.appList.getValue()!!
                appRecyclerView = view?.findViewById(R.id.rv_appList)
                val requireActivity = requireActivity()
                adapter = AppListAdapter(installedApps, requireActivity, true)
                viewModel.adapters[3] = adapter
                appRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
                appRecyclerView?.adapter = adapter
                adapter.setOnItemCheckListener(Dispatcher2())
            }
        })

        viewModel.sortStates.observe(viewLifecycleOwner, object : ChangeObserver<Map<Int, Boolean>?> {
            override fun onChanged(map: Map<Int, Boolean>?) {
                if (viewModel.sortStates.getValue()?.get(5) == true){
                    handlePackageAction(StringDecoder.decode(byteArrayOf(), 125))
                }

                if (viewModel.sortStates.getValue()?.get(6) == true){
                    handlePackageAction(StringDecoder.decode(byteArrayOf(), 206))
                }
            }
        })
    }

    fun handlePackageAction(action: String) {
        if (installedApps.isNotEmpty()) {
            when (action) {
                StringDecoder.decode(byteArrayOf(), 203) -> {
                    var sorted: MutableList<DownloadInfo> = ArrayList()
                    sorted = installedApps.sortedWith(InstallTimeComparator()) as MutableList<DownloadInfo>
                    installedApps.clear()
                    installedApps.addAll(sorted)
                    adapter.updateApps(installedApps)
                }

                TextCodec.decode(byteArrayOf(), 189) -> {
                    var sorted: MutableList<DownloadInfo> = ArrayList()
                    sorted = installedApps.sortedWith(ReversedInstallTimeComparator()) as MutableList<DownloadInfo>
                    installedApps.clear()
                    installedApps.addAll(sorted)
                    adapter.updateApps(installedApps)
                }
            }
        }
    }

    fun showApps(set: MutableSet<DownloadInfo>) {
        val event = StringDecoder.decode(byteArrayOf(), 173)
        AnalyticsReporter.trackEvent(event, null)
        adapter.updateApps(set)
        adapter.setOnItemCheckListener(UpdateDispatcher())
    }

    // Reorders the given set in place without touching the adapter
    fun sortApps(set: MutableSet<DownloadInfo>, action: String) {
        if (set.isNotEmpty()) {
            when (action) {
                TextCodec.decode(byteArrayOf(), 15) -> {
                    var sorted: MutableList<DownloadInfo> = ArrayList()
                    sorted = set.sortedWith(AppSetInstallTimeComparator()) as MutableList<DownloadInfo>
                    set.clear()
                    set.addAll(sorted)
                }

                TextCodec.decode(byteArrayOf(), 45) -> {
                    var sorted: MutableList<DownloadInfo> = ArrayList()
                    sorted = set.sortedWith(ReversedAppSetInstallTimeComparator()) as MutableList<DownloadInfo>
                    set.clear()
                    set.addAll(sorted)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val search = activity?.findViewById<EditText>(R.id.search)!!

        val unInstall_btn_size = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return layoutInflater.inflate(
            R.layout.cleanup_item_app_manager_page_install_time,
            viewGroup,
            false
        )
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.appListUpdates.removeObserver(appListObserver)
        viewModel.appListUpdates.observe(viewLifecycleOwner, appListObserver)
    }

    override fun onStart() {
        super.onStart()
        if (::receiver.isInitialized) requireContext().unregisterReceiver(receiver)
        receiver = PackageChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), 181))
        intentFilter.addAction(TextCodec.decode(byteArrayOf(), 9))
        intentFilter.addDataScheme(TextCodec.decode(byteArrayOf(), 225))
        requireContext().registerReceiver(receiver, intentFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class PackageChangeReceiver : IntentLogReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.action?.let { action ->
                if (action == StringDecoder.decode(byteArrayOf(), 146)) {
                    val packageName = intent.dataString
                    // Drop the entry whose prefixed package matches the intent data
                    installedApps.removeIf { app ->
                        TextCodec.decode(byteArrayOf(), 39) + app.title == packageName
                    }
                    if (this@ThirdTabFragment::adapter.isInitialized) adapter.updateApps(installedApps)
                    viewModel.adapters[3]?.notifyDataSetChanged()
                }
            }
        }
    }

    fun applyAppList(set: MutableSet<DownloadInfo>) = showApps(set)

    fun filterByAction(set: MutableSet<DownloadInfo>, action: String) = sortApps(set, action)
}
