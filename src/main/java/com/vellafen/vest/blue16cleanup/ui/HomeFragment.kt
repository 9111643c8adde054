package com.vellafen.vest.blue16cleanup.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import app.base.binding.BaseVmBindingFragment
import com.vellafen.corelib.util.FragmentHelper
import com.vellafen.datalib.core.entity.HomeData
import app.cleanup.logging.EventLogger
import app.media.config.SceneState
import app.media.config.SceneStateRecord
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.binder.ToolFooterBinder
import com.vellafen.sceneslib.ui.binder.ToolItemBinder
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsViewModelFactory
import scenes.model.tools.ToolsViewModel
import com.vellafen.vest.blue16cleanup.R
import com.vellafen.vest.blue16cleanup.databinding.CleanupFragmentHomeBinding
import app.cleanup.menu.item.CharaCleanupAdapter
import app.cleanup.menu.item.CleanupHeaderAdapter
import app.cleanup.menu.item.HomeMenuAdapter
import app.cleanup.menu.item.PlusMenuAdapter
import app.home.ui.fragment.CardClickListener
import app.home.ui.fragment.ItemClickListener

@Route(path = "/v_cl/fragment/home")
class HomeFragment : BaseVmBindingFragment<CleanupFragmentHomeBinding, SceneModule>() {

    val toolsViewModel by lazy {
        ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    private val itemAdapter by lazy {
        MultiTypeAdapter().apply {
            val headerItem = CleanupHeaderAdapter()
            headerItem.host = { }
            headerItem.onItemClickListener = CardClickListener(this@HomeFragment, this)
            register(SceneState::class, headerItem)
        }
    }

    private val headerAdapter by lazy {
        MultiTypeAdapter().apply {
            val headerItem = HomeMenuAdapter()
            headerItem.host = { }
            headerItem.onItemClickListener = CardClickListener(this@HomeFragment, this)
            register(SceneState::class.java, headerItem)
        }
    }

    private val sceneAdapter by lazy {
        MultiTypeAdapter().apply {
            val sceneItem = PlusMenuAdapter()
            sceneItem.host = { }
            sceneItem.onItemClickListener = CardClickListener(this@HomeFragment, this)
            register(SceneState::class.java, sceneItem)
        }
    }

    private val footerAdapter by lazy {
        MultiTypeAdapter().apply {
            val headerItem = CharaCleanupAdapter()
            headerItem.host = { }
            headerItem.onItemClickListener = CardClickListener(this@HomeFragment, this)
            register(SceneState::class.java, headerItem)
        }
    }

    private val jumpAdapter by lazy {
        MultiTypeAdapter().apply {
            val toolItemBinder = ToolItemBinder()
            toolItemBinder.host = { }
            toolItemBinder.onItemClickListener = ItemClickListener(this@HomeFragment, this)
            register(SceneStateRecord::class, toolItemBinder)
            register(Int::class, ToolFooterBinder())
        }

    }

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_home

    // The page's model, under the name the header list's click listeners use
    val sceneModule: SceneModule
        get() = mModel

    override fun getViewModel(): SceneModule {
        return (ViewModelProvider(requireActivity(), SceneModuleFactory()).get(SceneModule::class.java))
    }

    override fun initData() {
        EventLogger.log(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 214),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 194) + this
        )
    }

    override fun initObserver() {
        super.initObserver()
        EventLogger.log(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 150),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 218) + this
        )
        showContent { }

        mModel.dataRequest.observe(
            viewLifecycleOwner,
            Observer<HomeData> {
                val recyclerView = mBinding.rvCleanup
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = itemAdapter
                }
                val itemList = ArrayList<Any>()
                it.cleanupList?.let { itemList.addAll(it) }
                // 一键清理
                itemAdapter.items = itemList
                itemAdapter.notifyDataSetChanged()


                // 头部功能
                val headerRecyclerView = mBinding.rvHeader
                if (headerRecyclerView.adapter == null) {
                    headerRecyclerView.adapter = headerAdapter
                }
                val headerList = ArrayList<Any>()
                it.menuList?.let { headerList.addAll(it) }
                headerAdapter.items = headerList
                headerAdapter.notifyDataSetChanged()


                // 场景化套餐
                val sceneRecyclerView = mBinding.rvScene

                if (sceneRecyclerView.adapter == null) {
                    sceneRecyclerView.adapter = footerAdapter
                }
                val sceneList = ArrayList<Any>()
                it.sceneList?.let { sceneList.addAll(it) }
                if (sceneList.size == 0) {
                    mBinding.rvScene.visibility = View.GONE
                }
                footerAdapter.items = sceneList
                footerAdapter.notifyDataSetChanged()


                // 工具箱
                val toolRecyclerView = mBinding.rvTool
                if (toolRecyclerView.adapter == null) {
                    toolRecyclerView.adapter = jumpAdapter
                }
                val toolList = ArrayList<Any>()
                it.toolList?.let { toolList.addAll(it) }
                toolList.add(it.toolFooter)
                jumpAdapter.items = toolList
                jumpAdapter.notifyDataSetChanged()
                loadSceneAdapter(it)
            }
        )
    }

    private fun loadSceneAdapter(data: HomeData) {
        val item = arrayListOf<Any>()
        data.cleanupList?.forEach {
            val iCleanup = ScenesManager.getInstance().getScene(it.type)
            if (iCleanup != null) {
                item.add(iCleanup)
            }
        }
        data.menuList?.forEach {
            val iCleanup = ScenesManager.getInstance().getScene(it.type)
            if (iCleanup != null) {
                item.add(iCleanup)
            }
        }
    }

    override fun initView() {
        EventLogger.log(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 46),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 47) + this
        )
        mBinding.rvCleanup.layoutManager =
            GridLayoutManager(context, 3)

        mBinding.rvHeader.layoutManager =
            GridLayoutManager(
                context,
                6
            ).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        if (headerAdapter.items[position] is SceneState) {
                            return 6
                        }
                        return 6
                    }
                }
            }

        mBinding.rvScene.layoutManager =
            GridLayoutManager(
                context,
                3
            )

        mBinding.rvTool.layoutManager =
            LinearLayoutManager(context)
    }

    fun showContent(callback: (Int) -> Unit) {
        EventLogger.log(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 190),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 6) + this
        )
        FragmentHelper.addFragment(childFragmentManager, HomeContentFragment(), R.id.content_layout, "")
    }

    companion object {
        const val DEFAULT_POSITION = 0

        // The home page's models, as its click listeners reach them
        fun sceneModuleOf(host: HomeFragment): SceneModule = host.mModel
        fun toolsModelOf(host: HomeFragment): ToolsViewModel = host.toolsViewModel

        init {
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 17)
        }
    }

}
