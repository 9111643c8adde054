package app.media.clean.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.binding.BaseLandingViewModel
import app.base.binding.BaseVmBindingFragment
import app.cleanup.R
import app.cleanup.adapter.CategoryAdapter
import app.cleanup.adapter.MediaAdapter
import app.cleanup.databinding.CleanupFragmentCyleLorBinding
import app.cleanup.junk.selection.SelectionManager
import app.recycler.adapter.ItemAdapter
import app.media.model.MediaItem
import app.model.contact.Group2
import app.viewmodel.GalleryViewModel

class CleanMediaFragment : BaseVmBindingFragment<CleanupFragmentCyleLorBinding, BaseLandingViewModel>() {
    var items: List<MediaItem>? = null
    var editMode: Boolean = false
    var displayItems = arrayListOf<Any>()
    var ids: ArrayList<Int> = arrayListOf()
    private var showHeaders: Boolean = true
    private var selectedItems = arrayListOf<app.media.model2.MediaItem>()
    var sourceType: String = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 144)
    companion object {
        init {
            // Các lời gọi giải mã chuỗi, kết quả không được dùng
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 10)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 186)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 95)
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 191)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 105)
        }

        fun newInstance(ids: ArrayList<Int>, showHeaders: Boolean, sourceType: String): CleanMediaFragment {
            val args = Bundle().apply {
                putIntegerArrayList(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 104), ids)
                putBoolean(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 241), showHeaders)
                putString(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 102), sourceType)
            }
            return CleanMediaFragment().apply { arguments = args }
        }
    }
    private val adapterDelegate: ItemAdapter by lazy {
        ItemAdapter().apply {
            register(Group2::class.java, CategoryAdapter(FirstTabFragment(this@CleanMediaFragment)))
            register(MediaItem::class.java, MediaAdapter { })
        }
    }

    val adapter: ItemAdapter
        get() = adapterDelegate
    override val layoutId: Int
        get() = R.layout.cleanup_fragment_media_clean

    override fun getViewModel(): BaseLandingViewModel {
        return ViewModelProvider(requireActivity(), GalleryViewModel.Factory())[GalleryViewModel::class.java]
    }

    override fun initData() {
        ids = arguments?.getIntegerArrayList(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 244))
            ?: throw NullPointerException(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 217))
        showHeaders = arguments?.getBoolean(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 19)) ?: true
        sourceType = arguments?.getString(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 13),
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 20)
        ) ?: oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 183)
        SelectionManager.getInstance().selectionState.observe(this@CleanMediaFragment) {
            // Có mục đang chọn thì nút sẽ bỏ chọn tất cả
            editMode = it.isNotEmpty()
        }

        (mModel as GalleryViewModel).itemsLiveData.observe(viewLifecycleOwner) { datalist ->
            // Xử lý dữ liệu ở đây
            items = datalist.items
            sortItems((mModel as GalleryViewModel).selectedIndex)
        }
        (mModel as GalleryViewModel).intState.observe(viewLifecycleOwner) { sessionId ->
            sortItems(sessionId)
        }

        (mModel as GalleryViewModel).itemsLiveData.setValue((mModel as GalleryViewModel).currentSession)


        when (sourceType) {

            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 166) -> {
                mBinding.tvSelect.text = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 174)
            }

            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 217) -> {
                mBinding.tvSelect.text = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 134)
            }

        }
    }

    // Sắp xếp danh sách rồi nhóm theo thời gian để hiển thị
    @SuppressLint("NotifyDataSetChanged")
    fun sortItems(sortType: Int) {
        when (sortType) {
            1 -> items = items?.sortedByDescending { it.durationMs }
            2 -> items = items?.sortedBy { it.durationMs }
            4 -> items = items?.sortedByDescending { it.sizeBytes }
            8 -> items = items?.sortedBy { it.sizeBytes }
        }
        val list = items
        if (mBinding.recyclerView.adapter == null) {
            mBinding.recyclerView.adapter = adapter
        }
        selectedItems.clear()
        // Nhóm: 1 = dưới 7 ngày, 2 = dưới 30 ngày, 3 = dưới 365 ngày, 4 = cũ hơn
        val grouped = list?.groupBy {
            val age = System.currentTimeMillis() - it.durationMs
            if (age < 604800000L) 1 else if (age < 2592000000L) 2 else if (age < 31536000000L) 3 else 4
        }
        displayItems.clear()
        grouped?.forEach { (group, value) ->
            if (showHeaders) {
                displayItems.add(Group2(true, group, value))
            }
            displayItems.addAll(value)
        }
        adapter.items = displayItems
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        mBinding.recyclerView.apply {

            val flexLayoutManager = GridLayoutManager(this@CleanMediaFragment.context, 3)
            flexLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (this@CleanMediaFragment.adapter.items[position] is Group2) {
                        3 // Header chiếm toàn bộ chiều rộng (3 cột)
                    } else 1
                }
            }

            // Gán layoutManager cho RecyclerView
            layoutManager = flexLayoutManager

        }

        mBinding.btnSelectAll.setOnClickListener {

            if (editMode)
                SelectionManager.getInstance().clearSelection()
            else
                SelectionManager.getInstance().updateSelection(items!!, false)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
