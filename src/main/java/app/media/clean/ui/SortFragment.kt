package app.media.clean.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.adapter.CategoryAdapter
import app.cleanup.adapter.CleanupAdapter
import app.model.contact.Group2
import app.cleanup.junk.selection.SelectionManager
import app.viewmodel.GalleryViewModel
import app.base.binding.BaseLandingViewModel
import app.base.binding.BaseVmBindingFragment
import app.media.data.model.MediaItem
import app.storage.FileUtils2
import app.media.main.R
import app.media.main.databinding.FragmentSortBinding
import app.recycler.adapter.ItemAdapter
import app.security.text.codec.cipher.StringCipher
import guard.strings.StringDecoder

class SortFragment : BaseVmBindingFragment<FragmentSortBinding, BaseLandingViewModel>() {

    var selectedIds = arrayListOf<Int>()
    private var showHeaders = true
    var items: List<MediaItem>? = null
    private var selectionMode = false

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 112)
            StringCipher.decode(byteArrayOf(), 176)
        }

        fun newInstance(selectedIds: ArrayList<Int>, showHeaders: Boolean): SortFragment {
            val fragment = SortFragment()
            val bundle = Bundle().apply {
                putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 62), selectedIds)
                putBoolean(StringCipher.decode(byteArrayOf(), 169), showHeaders)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getViewModel(): BaseLandingViewModel {
        return ViewModelProvider(
            requireActivity(),
            GalleryViewModel.Factory()
        ).get(GalleryViewModel::class.java)
    }
    override val layoutId: Int
        get() = R.layout.cleanup_fragment_document_sort_clean

    val adapterItems = arrayListOf<Any>()
    val adapter by lazy {
        ItemAdapter().apply {
            register(
                Group2::class.java,
                CategoryAdapter { item, position, clickType ->

                })
            register(
                MediaItem::class.java,
                CleanupAdapter {

                })
        }
    }

    override fun initData() {
        selectedIds = arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 119))
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), 58)
            )
        showHeaders = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 102)) ?: true

        (mModel as GalleryViewModel).intState.observe(viewLifecycleOwner) { filterMask ->
            applyFilter(filterMask)
        }
        (mModel as GalleryViewModel).itemsLiveData.observe(viewLifecycleOwner) { list ->
            items = list.items
            (mModel as GalleryViewModel).intState.value?.let { applyFilter(it) }
        }
        SelectionManager.getInstance().selectionState.observe(this) { selection ->
            selectionMode = selection.count() > 0
            (mBinding as FragmentSortBinding).noSelectionLayout.isVisible = !selectionMode
            (mBinding as FragmentSortBinding).selectionLayout.isVisible = selectionMode
        }

        (mModel as GalleryViewModel).itemsLiveData.setValue((mModel as GalleryViewModel).currentSession)
    }

    override fun initView() {

        val layoutManager = LinearLayoutManager(requireActivity())
        (mBinding as FragmentSortBinding).recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@SortFragment.adapter
        }

        (mBinding as FragmentSortBinding).actionButton.setOnClickListener {
            if (selectionMode) {
                SelectionManager.getInstance().clearSelection()
            } else {
                SelectionManager.getInstance().updateSelection(
                    items!!,
                    false
                )
            }
        }
    }

    /** 根据分组或过滤规则重新创建列表并刷新 Adapter */
    fun applyFilter(filterMask: Int) {
        // 0: as loaded, 1..8: sorted, 16..512: filtered by file type
        val source: List<MediaItem>? = when (filterMask) {
            0 -> {
                items
            }

            1 -> {
                items?.sortedWith { p0, p1 -> p1.sizeBytes.compareTo(p0.sizeBytes) }
            }

            2 -> {
                items?.sortedWith { p0, p1 -> compareValues(p1.durationMs, p0.durationMs) }
            }

            4 -> {
                items?.sortedWith { p0, p1 -> p0.sizeBytes.compareTo(p1.sizeBytes) }
            }

            8 -> {
                items?.sortedWith { p0, p1 -> compareValues(p0.durationMs, p1.durationMs) }
            }

            16 -> items?.filter { FileUtils2.isImageFile(it.album) }
            32 -> items?.filter { FileUtils2.isVideoFile(it.album) }
            64 -> {
                items?.filter { FileUtils2.isMediaFile(it.album) }
            }

            128 -> items?.filter { FileUtils2.isTextFile(it.album) }
            256 -> items?.filter { FileUtils2.isPdfFile(it.album) }

            512 -> {
                items?.filter {
                    !(FileUtils2.isImageFile(it.album) || FileUtils2.isVideoFile(it.album) ||
                            FileUtils2.isMediaFile(it.album)
                            || FileUtils2.isTextFile(it.album) ||
                            FileUtils2.isMediaFile(it.album) ||
                            FileUtils2.isPdfFile(it.album))
                }
            }

            else -> null
        }
        adapterItems.clear()
        if (source != null) {
            // 1: within a week, 2: within 30 days, 3: within a year, 4: older
            val groups = source.groupBy { emptyItem ->
                val diff = System.currentTimeMillis() - emptyItem.durationMs
                when {
                    diff < 7L * 24 * 60 * 60 * 1000 -> 1
                    diff < 30L * 24 * 60 * 60 * 1000 -> 2
                    diff < 365L * 24 * 60 * 60 * 1000 -> 3
                    else -> 4
                }
            }
            groups.forEach { (groupType, items) ->
                if (showHeaders) {
                    adapterItems.add(Group2(true, groupType, items))
                }
                adapterItems.addAll(items)
            }
        }
        adapter.items = adapterItems
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
