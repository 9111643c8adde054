package app.gallery.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.binding.BaseVmBindingFragment
import app.base.util.ResUtils
import app.cleanup.viewholder.RecycledItemAdapter
import app.core.di.AppComponentHolder
import app.core.widget.SpaceDrawable
import app.db.entity.MediaItem
import app.gallery.repository.RecycledViewModel
import gallery.recycle.RecycleBinStore
import app.ui.databinding.FragmentRecycledBinding
import app.ui.databinding.ItemLayoutBinding
import app.util.ReflectInvoker
import app.util.StringCipher
import app.util.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter

class RecycledFragment : BaseVmBindingFragment<ItemLayoutBinding, RecycledViewModel>() {
    internal lateinit var galleryPath: String
    var allSelected = false
    val adapter = MultiTypeAdapter()
    val items = mutableListOf<MediaItem>()
    val selectedItems = arrayListOf<MediaItem>()

    override val layoutId get() = R.layout.cleanupx_fragment_recycled
    override fun getViewModel(): RecycledViewModel = activityViewModels<RecycledViewModel>().value

    override fun initData() {
        arguments?.let {
            val galleryPath = it.getString(StringDecoder.decode(byteArrayOf(), 0), "")
            this.galleryPath = galleryPath
            val galleryTitle = if (this.galleryPath.contains(StringDecoder.decode(byteArrayOf(), 200))) {
                StringCipher.decode(byteArrayOf(), 220)
            } else {
                StringCipher.decode(byteArrayOf(), 22)
            }
            mBinding.footer.text = galleryTitle
            mBinding.subtitle.text = galleryTitle
        }
        mModel.loadItems(galleryPath).observe(requireActivity(), {
            selectedItems.clear()
            items.clear()
            it.forEach { item ->
                item.isSelected = false
                items.add(item)
            }
            adapter.items = it
            adapter.notifyDataSetChanged()
        })
        RecycleBinStore.instance.selectionLiveData.observe(this, { changed ->
            changed.forEach { changedItem ->
                items.forEach { item ->
                    if (item.id == changedItem.id) {
                        item.isSelected = changedItem.isSelected
                    }
                }
                if (changedItem.isSelected) {
                    selectedItems.add(changedItem)
                } else {
                    selectedItems.remove(changedItem)
                }
            }
            adapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        val groupViewBinder = RecycledItemAdapter()
        groupViewBinder.onItemClickListener = ItemClickListener(this)
        groupViewBinder.clickListener = SelectionToggleListener()
        adapter.register(MediaItem::class, groupViewBinder)

        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        // 8dp gap drawn between the grid columns
        val resources = AppComponentHolder.baseAppComponent.application().resources
        val spacing = (ReflectInvoker.displayMetrics(byteArrayOf(), 230, resources).density * 8.0f + 0.5f).toInt()
        decoration.setDrawable(SpaceDrawable(spacing))
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.adapter = adapter
        mBinding.icon.setOnClickListener {
            allSelected = !allSelected
            if (allSelected) {
                mBinding.icon.background = ResUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            } else {
                mBinding.icon.background =
                    ResUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }
            RecycleBinStore.instance.updateItems(items, !allSelected)
        }
    }

    fun bindingOf() = mBinding as FragmentRecycledBinding

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), 178)
        }

        fun bindingOf(owner: RecycledFragment) = owner.bindingOf()

        fun newInstance(galleryPath: String): RecycledFragment {
            val fragment = RecycledFragment()
            val args = Bundle()
            args.putString(StringCipher.decode(byteArrayOf(), 75), galleryPath)
            fragment.arguments = args
            return fragment
        }
    }
}
