/*
 * Base fragment for second-level tabs that inflates a shared container layout and hides its root
 * unless a subclass reports the tab as visible. On first visibility it shows the tab container and
 * asks the activity-scoped view model to load content for tabName. The result goes to a
 * TabResultConsumer, which embeds a returned fragment or falls back to the container.
 */
package app.ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.crash.LogUtils
import app.databinding.TabContainerBinding
import com.core.base.ui.fragment.binding.BaseFragment
import com.guard.text.codec.strings.StringCodec
import oO0oo0o0.oooO00o0.oOo00O0

/**
 * 二级层级的 tab 加载的 基类
 */
abstract class BaseTabFragment : BaseFragment<TabContainerBinding>() {

    /**
     * Scoped to the activity, so every tab in that activity shares one instance; lazy, so
     * requireActivity runs only when first used.
     */
    val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    abstract val tabName: String
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): TabContainerBinding {
        val binding = TabContainerBinding.inflate(inflater, parent, false)
        // Visibility is decided once, at inflation; with the default false the whole root stays
        // GONE.
        if (isTabVisible() == true) {
            binding.rootView.visibility = View.VISIBLE

        } else {
            binding.rootView.visibility = View.GONE
        }
        return binding

    }

    /**
     * 是否可见（各个子类自行处理）
     */
    open fun isTabVisible(): Boolean = false

    override fun onFirstVisible() {
        super.onFirstVisible()
        LogUtils.logDebug(oOo00O0.ooOO0O0O(byteArrayOf(), 57), StringCodec.decode(byteArrayOf(), 75) + tabName)
        // Shown before the load request; the consumer hides it again if the result carries a
        // fragment.
        showTabContainer()
        // 当前 tab 加载tabName 的内容
        viewModel.loadData(requireActivity(),tabName, TabResultConsumer<String>(this))

    }

    fun showTabContainer() {
        binding.tabContainer.visibility = View.VISIBLE
    }

}
