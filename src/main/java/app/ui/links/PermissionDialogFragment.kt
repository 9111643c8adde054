package app.ui.links

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.math.roundToInt

import oO0oo0o0.oooO00o0.oOo00O0

import base.lib.core.ui.BaseDialogFragment
import app.base.core.common.lib.adapter.BaseBindingAdapter
import app.base.core.common.lib.adapter.BaseBindingViewHolder
import app.base.core.common.arch.di.AppInjector
import app.base.common.kit.view.util.ScreenUtils
import app.base.common.kit.storage.prefs.Closeables
import app.open.main.R
import app.storage3.SettingsStore
import app.open.main.databinding.ItemPermissionBinding
import app.open.main.databinding.WelcomeBinding
import app.tracking.sdk.core.EventTracker
import app.stats.core.common.info.AppInfo
import app.navigation.bridge.DefaultNavigationBridge
import app.support.crypto.text.codec.ByteStringDecoder

class PermissionDialogFragment : BaseDialogFragment() {

    lateinit var binding: WelcomeBinding

    override fun getDialogHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.8f).roundToInt() // высота окна
    }

    private val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
            WelcomeViewModel::class.java
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventTracker.onEvent(oOo00O0.ooOO0O0O(byteArrayOf(), 123))
        binding.setVm(viewModel)
        val vm = viewModel
        vm.title.set(oOo00O0.ooOO0O0O(byteArrayOf(), 66) + AppInfo.getAppName())
        val text = AppInjector.baseAppComponent.application().getText(R.string.open_welcome_continue_hint2)
        val builder = vm.buildClickableText(text)
        vm.content.set(builder)
        // ссылки в тексте должны быть кликабельными
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        val permissions = arrayOf<String>()
        val items = ArrayList<PermissionItem>(2)
        for (i in permissions.indices) {
            val permission = permissions[i]
            val application = AppInjector.baseAppComponent.application()
            val item = when (permission) {
                oOo00O0.ooOO0O0O(byteArrayOf(), 62) -> PermissionItem(
                    R.drawable.open__icon_cunchu,
                    application.getString(R.string.open_perm_name_cunchu),
                    application.getString(R.string.open_perm_desc_cunchu),
                    permission
                )
                oOo00O0.ooOO0O0O(byteArrayOf(), 77) -> PermissionItem(
                    R.drawable.open__icon_sheb,
                    application.getString(R.string.open_perm_name_shebei),
                    application.getString(R.string.open_perm_desc_shebei),
                    permission
                )
                oOo00O0.ooOO0O0O(byteArrayOf(), 218) -> PermissionItem(
                    R.drawable.open__icon_map,
                    application.getString(R.string.open_perm_name_weizhi),
                    application.getString(R.string.open_perm_desc_weizhi),
                    permission
                )
                else -> PermissionItem(0, "", "", permission)
            }
            items.add(item)
        }
        val recyclerView = binding.rvPermissions
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = PermissionAdapter(requireContext(), items.toMutableList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeBinding.inflate(inflater, container, false)
        binding.btnAgree.setOnClickListener {
            EventTracker.onEvent(oOo00O0.ooOO0O0O(byteArrayOf(), 180))
            setResultCode(-1)
            val currentTimeMillis = System.currentTimeMillis()
            SettingsStore.holder.getInstance().setThirdLaunchTime(currentTimeMillis)
            Closeables.store.putLong(ByteStringDecoder.decode(byteArrayOf(), 86), currentTimeMillis)
            DefaultNavigationBridge.onBackground()
            dismissAllowingStateLoss()
        }
        binding.btnDisagree.setOnClickListener {
            EventTracker.onEvent(oOo00O0.ooOO0O0O(byteArrayOf(), 106))
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    class PermissionAdapter(context: Context, list: List<PermissionItem>) :
        BaseBindingAdapter<PermissionViewHolder, PermissionItem>(context, list) {

        override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
            val item = getItem(position)
            if (item != null) {
                holder.bindItem(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
            val itemBinding = ItemPermissionBinding.inflate(inflater, parent, false)
            return PermissionViewHolder(itemBinding)
        }
    }

    class PermissionViewHolder(binding: ItemPermissionBinding) : BaseBindingViewHolder(binding) {

        override fun bind(data: Any, position: Int) {
            bindItem(data as PermissionItem)
        }

        fun bindItem(item: PermissionItem) {
            (binding as ItemPermissionBinding).setItem(item)
            (binding as ItemPermissionBinding).executePendingBindings()
        }
    }

    companion object {
        fun newInstance() = PermissionDialogFragment()
    }
}
