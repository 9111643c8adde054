package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.cleanup.R
import com.app.cleanup.databinding.FragmentJunkDetailBinding
import com.app.cleanup.entity.JunkChildEntity
import com.app.cleanup.entity.JunkParentEntity
import app.cleanup.ui.detail.adapters.JunkDetailChildAdapter
import app.cleanup.ui.detail.adapters.JunkDetailParentAdapter
import com.app.cleanup.junk.detail.JunkDetailClickListener
import com.app.cleanup.junk.detail.JunkDetailItemClickListener
import com.app.cleanup.junk.detail.JunkDetailViewModel
import com.app.cleanup.junk.detail.JunkDetailViewModelFactory
import com.app.common.base.mvvm.BaseMvvmFragment
import com.app.scan.model.JunkFile
import com.app.scan.model.JunkInfo
import com.app.ui.click.onClick
import com.base.util.data.cache.memory.MemoryCache
import com.base.util.data.format.size.FileSizeFormatter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.security.string.codec.internal.StringCodec
import oO0oo0o0.oooO00o0.oOo00O0

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseMvvmFragment<FragmentJunkDetailBinding, JunkDetailViewModel>() {

    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            val sceneRootAdapter = JunkDetailParentAdapter().apply {
                clickListener = JunkDetailClickListener(this@JunkDetailFragment)
            }
            register(JunkParentEntity::class.java, sceneRootAdapter)
            register(
                JunkChildEntity::class,
                JunkDetailChildAdapter().apply {
                    clickListener = JunkDetailItemClickListener(this@JunkDetailFragment)
                }
            )
        }
    }


    public override fun initData() {
        activity?.title = StringCodec.decode(byteArrayOf(), 205)
        val cacheMap =
            MemoryCache.getInstance().get(StringCodec.decode(byteArrayOf(), 137)) as? MutableList<JunkInfo>

        mModel.getJunkList().clear()
        if (cacheMap.isNullOrEmpty()) return
        // Group the cached junk files by type, then by title within each type
        cacheMap.fold(mutableListOf<JunkFile>()) { list, item ->
            list.addAll(item.junkFiles.orEmpty())
            list
        }.groupBy {
            it.trackNumber
        }.forEach {
            val parentName = when (it.key) {
                1 -> oOo00O0.ooOO0O0O(byteArrayOf(), 151)
                2 -> oOo00O0.ooOO0O0O(byteArrayOf(), 12)
                3 -> StringCodec.decode(byteArrayOf(), 23)
                4 -> oOo00O0.ooOO0O0O(byteArrayOf(), 66)
                else -> oOo00O0.ooOO0O0O(byteArrayOf(), 144)
            }
            val mutableList = mutableListOf<JunkChildEntity>()
            val cacheParent = JunkParentEntity(
                parentName,
                mModel.calculateSize(it.value),
                canBatchDelete = false,
                nextVisible = true
            )
            it.value.groupBy {
                it.title
            }.forEach { group ->
                for (child in cacheMap) {
                    if (group.key == child.displayName) {
                        val orgList = mutableListOf<JunkFile>()
                        orgList.addAll(child.junkFiles!!)
                        val childCache = JunkInfo(
                            child.getType(),
                            child.description,
                            child.displayName,
                            child.title,
                            child.readableSize,
                            child.rawSize,
                            orgList
                        ).apply {
                            junkFiles = group.value as MutableList<JunkFile>
                            readableSize = mModel.calculateSize(group.value)
                        }
                        mutableList.add(JunkChildEntity(true, childCache, cacheParent))
                        break
                    }

                }
            }
            cacheParent.children = mutableList
            mModel.getJunkList().add(cacheParent)
        }
        mModel.updateJunkList()
    }


    fun getJunkAdapter(): MultiTypeAdapter {
        return adapterLazy.value
    }

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_junk_detail
    override val viewModel: JunkDetailViewModel
        get() = ViewModelProvider(this, JunkDetailViewModelFactory()).get(JunkDetailViewModel::class.java)

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@JunkDetailFragment.context)
            mBinding.cleanButton.onClick {
                val model = mModel
                val context = requireContext()
                // Collect the files of all checked entries and pass them on to the scene
                val junkFiles = ArrayList<JunkFile>()
                val checkedList = ArrayList<JunkInfo>()
                for (parent in model.getJunkList()) {
                    parent.children?.forEach { child ->
                        if (child.isChecked) {
                            checkedList.add(child.junkInfo)
                        }
                    }
                }
                for (info in checkedList) {
                    val files = info.junkFiles
                    if (files != null) {
                        junkFiles.addAll(files)
                    }
                }
                if (junkFiles.isNotEmpty()) {
                    MemoryCache.getInstance().put(oOo00O0.ooOO0O0O(byteArrayOf(), 162), junkFiles)
                    ScenesManager.getInstance().startScene(context, 10)
                }
                model.cleanEvent.value = true
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mModel.junkListData.observe(
            viewLifecycleOwner
        ) {
            mBinding.recyclerView.apply {
                if (adapter == null) {
                    adapter = getJunkAdapter()
                }
                this@JunkDetailFragment.getJunkAdapter().items = it
                this@JunkDetailFragment.getJunkAdapter().notifyDataSetChanged()
            }
        }

        mModel.selectedSizeData.observe(viewLifecycleOwner) {
            mBinding.cleanButton.text =
                oOo00O0.ooOO0O0O(byteArrayOf(), 240) + FileSizeFormatter.formatSize(it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringCodec.decode(byteArrayOf(), 95)
        }
    }
}
