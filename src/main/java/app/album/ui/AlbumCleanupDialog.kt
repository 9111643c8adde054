/*
 * Shows a dialog listing Resource items in a two-column grid and passes a tapped item on to
 * itemClickListener. createView inflates the binding, wires the close button and installs the
 * lazily built adapter. The peek and expanded heights are fixed dp values converted to pixels for
 * the base class. Each tap logs an event with the item title and dismisses the dialog first.
 */
package app.album.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.core.di.AppComponentHolder as AppRegistry
import app.base.BaseDialogFragment
import app.base2.BaseRecyclerAdapter
import app.cleanup.viewholder.BucketAdapter
import app.core.widget.SpaceDrawable
import app.decoration.SpaceItemDecoration
import app.media.adapter.ItemAdapter
import app.media.model2.Resource
import app.storage2.Tracker
import app.ui.databinding.CleanupxDialogAlbumBinding
import app.util.MimeTypes.StringBuilderDecoder

/**
 * 相册清理弹窗
 */
class AlbumCleanupDialog : BaseDialogFragment() {

    companion object

    /**
     * Set by the caller. It receives only items whose path is non-empty, and only after dismiss()
     * has been called.
     */
    var itemClickListener: BaseRecyclerAdapter.OnItemClickListener<Resource>? = null

    /**
     * Assigned in createView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupxDialogAlbumBinding

    var items: List<Resource> = ArrayList()

    /**
     * The adapter is built on first access, which happens in createView. Because NONE adds no
     * locking, it must only be touched from one thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ItemAdapter().apply {
            val layoutAdapter = BucketAdapter()
            // item!! throws a NullPointerException if the adapter ever delivers a null item.
            layoutAdapter.onItemClickListener = BaseRecyclerAdapter.OnItemClickListener<Resource> { v, adapterPosition, item ->

                Tracker.instance.logEvent(
                    StringBuilderDecoder.concat(byteArrayOf(), 35, StringBuilder(), item!!.title)
                )
                // The dialog is dismissed before forwarding, so it is already closing when the
                // listener runs.
                dismiss()

                if (item.path.isNotEmpty()) {
                    itemClickListener?.onItemClick(v, adapterPosition, item)
                }
            }

            // Registers layoutAdapter under the Resource class key of the ItemAdapter.
            put(Resource::class.java, layoutAdapter)
        }
    }

    override fun getPeekHeight(): Int {
        // dp 转 px，使用应用级的屏幕密度
        val resources = AppRegistry.baseAppComponent.application().resources
        // Adding 0.5 before toInt rounds to the nearest pixel. For example, a density of 2.75
        // gives 312 × 2.75 + 0.5 = 858.5, which becomes 858.
        return (StringBuilderDecoder.metrics(byteArrayOf(), 230, resources).density * 312f + 0.5f).toInt()
    }

    override fun getExpandedHeight(): Int {
        val resources = AppRegistry.baseAppComponent.application().resources
        // Uses the same rounding on 473 dp. A density of 2 gives 946.5, which becomes 946.
        return (StringBuilderDecoder.metrics(byteArrayOf(), 230, resources).density * 473f + 0.5f).toInt()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = CleanupxDialogAlbumBinding.inflate(inflater, container, false)
        // The close button dispatches an event, then dismisses this dialog.
        binding.closeButton.setOnClickListener(DismissClickListener(this))
        binding.recyclerView.let { rv ->
            val spanCount = 2
            rv.layoutManager = GridLayoutManager(context, spanCount)

            val decoration = SpaceItemDecoration(activity, 0)
            val resources = AppRegistry.baseAppComponent.application().resources
            // This is a 7 dp gap between cells. A density of 3 gives 21.5, which becomes 21 px.
            val spaceWidth = (StringBuilderDecoder.metrics(byteArrayOf(), 230, resources).density * 7f + 0.5f).toInt()
            val drawable = SpaceDrawable(spaceWidth)
            decoration.setDrawable(drawable)
            rv.addItemDecoration(decoration)
            // Reading adapter here triggers its lazy creation.
            rv.adapter = adapter
        }

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
