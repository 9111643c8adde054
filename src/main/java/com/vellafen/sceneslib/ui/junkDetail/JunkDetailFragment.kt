/*
 * Shows cached categories of files as a two-level list and hands the files of checked entries on
 * to another scene. initData reads a cached category list, flattens its files, and groups them by
 * trackNumber into parent rows. Within each parent it groups files by title into child rows, then
 * stores the parents in the view model and publishes them. initObserver binds the published list
 * to a lazily built MultiTypeAdapter and shows the selected size on the button. The button handler
 * reads the same view model list to find checked children.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import net.qandroidxh.mffctsccl.R
import com.app.cleanup.databinding.FragmentJunkDetailBinding
import app.media.config.Setting as JunkChildEntity
import app.media.config.Playlist as JunkParentEntity
import app.cleanup.ui.detail.adapters.JunkDetailChildAdapter
import app.cleanup.ui.detail.adapters.JunkDetailParentAdapter
import com.app.cleanup.junk.detail.JunkDetailClickListener
import com.app.cleanup.junk.detail.JunkDetailItemClickListener
import com.app.cleanup.junk.detail.JunkDetailViewModel
import com.app.cleanup.junk.detail.JunkDetailViewModelFactory
import app.cleanup.base.ui.mvvm.BaseMvvmFragment
import app.media.model.MediaItem as JunkFile
import app.media.model.Category as JunkInfo
import app.common.ext.onSingleClick as onClick
import lib.base.cache.DataHolder as MemoryCache
import app.lib.common.base.util.format.EncodedStringHelperC as FileSizeFormatter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.security.string.codec.internal.StringCodec
import oO0oo0o0.oooO00o0.oOo00O0

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BaseMvvmFragment<FragmentJunkDetailBinding, JunkDetailViewModel>() {

    /**
     * Built once, on first use. Parent rows are routed to the parent adapter and child rows to the
     * child adapter. The click listeners of both keep a reference to this fragment.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            val sceneRootAdapter = JunkDetailParentAdapter().apply {
                onItemClickListener = JunkDetailClickListener(this@JunkDetailFragment)
            }
            register(JunkParentEntity::class.java, sceneRootAdapter)
            register(
                JunkChildEntity::class,
                JunkDetailChildAdapter().apply {
                    onItemClickListener = JunkDetailItemClickListener(this@JunkDetailFragment)
                }
            )
        }
    }


    /**
     * The model list is cleared first, so calling this again does not duplicate rows. When the
     * cache is missing, is not a list or is empty, the method returns before updateJunkList,
     * leaving the list empty.
     */
    public override fun initData() {
        activity?.title = StringCodec.decode(byteArrayOf(), 205)
        val cacheMap =
            MemoryCache.getInstance().get(StringCodec.decode(byteArrayOf(), 137)) as? MutableList<JunkInfo>

        mModel.getJunkList().clear()
        if (cacheMap.isNullOrEmpty()) return
        // Group the cached junk files by type, then by title within each type
        cacheMap.fold(mutableListOf<JunkFile>()) { list, item ->
            list.addAll(item.items.orEmpty())
            // The fold flattens the files of every category into one list; a category whose items
            // are null adds nothing.
            list
        }.groupBy {
            // groupBy keeps first-seen key order, so parents appear in the order their trackNumber
            // first occurs.
            it.trackNumber
        }.forEach {
            // Keys 1 to 4 each pick their own label; any other key, including 0 or negatives,
            // shares the else label.
            val parentName = when (it.key) {
                1 -> oOo00O0.ooOO0O0O(byteArrayOf(), 151)
                2 -> oOo00O0.ooOO0O0O(byteArrayOf(), 12)
                3 -> StringCodec.decode(byteArrayOf(), 23)
                4 -> oOo00O0.ooOO0O0O(byteArrayOf(), 66)
                else -> oOo00O0.ooOO0O0O(byteArrayOf(), 144)
            }
            val mutableList = mutableListOf<JunkChildEntity>()
            // The parent's size comes from calculateSize over all files in this trackNumber group.
            val cacheParent = JunkParentEntity(
                parentName,
                mModel.calculateSize(it.value),
                enabled = false,
                visible = true
            )
            // Each title group is matched against category descriptions, and only the first match
            // is used. For example, titles A, A, B with categories described A and C give one
            // child for A holding two files, while B gets no child.
            it.value.groupBy {
                it.title
            }.forEach { group ->
                for (child in cacheMap) {
                    if (group.key == child.description) {
                        val orgList = mutableListOf<JunkFile>()
                        orgList.addAll(child.items!!)
                        val childCache = JunkInfo(
                            child.type,
                            child.title,
                            child.description,
                            child.icon,
                            child.updatedAt,
                            child.source,
                            orgList
                        ).apply {
                            // The copied list handed to the constructor is replaced here: the
                            // child keeps only this title group's files, and updatedAt holds their
                            // computed size.
                            items = group.value as MutableList<JunkFile>
                            updatedAt = mModel.calculateSize(group.value)
                        }
                        // Each child starts checked and keeps a link to its parent.
                        mutableList.add(JunkChildEntity(true, childCache, cacheParent))
                        break
                    }

                }
            }
            cacheParent.items = mutableList
            mModel.getJunkList().add(cacheParent)
        }
        // Publishes the rebuilt list, which the observer in initObserver renders.
        mModel.updateJunkList()
    }


    /**
     * Returns the same adapter instance on every call.
     */
    fun getJunkAdapter(): MultiTypeAdapter {
        return adapterLazy.value
    }

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_junk_detail
    override fun getViewModel(): JunkDetailViewModel =
        ViewModelProvider(this, JunkDetailViewModelFactory()).get(JunkDetailViewModel::class.java)

    override fun initView() {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@JunkDetailFragment.context)
            mBinding.cleanButton.onClick {
                val model = mModel
                val context = requireContext()
                // Collect the files of all checked entries and pass them on to the scene
                val junkFiles = ArrayList<JunkFile>()
                val checkedList = ArrayList<JunkInfo>()
                // Checked children are gathered across all parents first, then their files. Two
                // checked children with 3 and 2 files give 5 files.
                for (parent in model.getJunkList()) {
                    parent.items?.forEach { child ->
                        if (child.isChecked) {
                            checkedList.add(child.key)
                        }
                    }
                }
                for (info in checkedList) {
                    val files = info.items
                    if (files != null) {
                        junkFiles.addAll(files)
                    }
                }
                // Files are cached and scene 10 is started only when at least one file was
                // collected. cleanEvent is set either way.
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
                // The adapter is attached on the first emission only. Later emissions swap its
                // items and refresh every row.
                if (adapter == null) {
                    adapter = getJunkAdapter()
                }
                this@JunkDetailFragment.getJunkAdapter().items = it
                this@JunkDetailFragment.getJunkAdapter().notifyDataSetChanged()
            }
        }

        mModel.selectedSizeData.observe(viewLifecycleOwner) {
            // The label is a fixed prefix followed by the formatted selected size.
            mBinding.cleanButton.text =
                oOo00O0.ooOO0O0O(byteArrayOf(), 240) + FileSizeFormatter.format(it)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the companion object is first initialized; the decoded result is
         * discarded.
         */
        init {
            StringCodec.decode(byteArrayOf(), 95)
        }
    }
}
