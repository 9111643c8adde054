package app.gallery

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.album.ui.AlbumCleanupDialog
import app.base2.BaseRecyclerAdapter
import app.cleanup.viewholder.GalleryAdapterDelegate
import app.gallery.repository.GalleryRepository
import app.gallery.ui.ItemSelectFunction
import app.gallery.ui.ListObserver
import app.gallery.ui.PageListObserver
import app.media.model2.MediaFile
import app.media.model2.MediaItem
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.view.GalleryLayoutManager
import kotlinx.coroutines.launch

/** Gallery screen: one album's media as a swipe list and a grid, the selection, the drag state and the album dialog. */
class GalleryModel : AppCompatActivity() {

    enum class GalleryDrag { NONE, DELETE }

    class MediaAdapter(onClick: BaseRecyclerAdapter.OnItemClickListener<MediaItem>? = null) : MultiTypeAdapter() {
        init {
            register(MediaItem::class.java, GalleryAdapterDelegate().apply { onItemClickListener = onClick })
        }

        fun submitList(list: List<Any?>) {
            items = list.filterNotNull()
        }

        fun submit(list: List<Any?>) = submitList(list)
    }

    val repository = GalleryRepository()
    val mediaItems = ArrayList<Any?>()
    val selectedItems = ArrayList<Any?>()
    var albumDialog: AlbumCleanupDialog? = null
    val dialog: AlbumCleanupDialog? get() = albumDialog
    var subtitle = ""
    var galleryName = ""
    var dragState = GalleryDrag.NONE
    /** Files removed so far; their total shows in the empty text. */
    val items = ArrayList<MediaFile>()
    /** Set when a removal waits on the user's permission. */
    var refreshAction: (() -> Unit)? = null

    class Binding(val emptyText: TextView)

    private lateinit var binding: Binding

    fun getBinding() = binding

    private val listAdapter = MediaAdapter()
    private val gridAdapter = MediaAdapter { _, position, _ -> ItemSelectFunction(this).invoke(position) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this).apply { layoutManager = GalleryLayoutManager(context); adapter = listAdapter }
        val grid = RecyclerView(this).apply { layoutManager = GridLayoutManager(context, 3); adapter = gridAdapter }
        binding = Binding(TextView(this))
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(-1, 0, 1f))
            addView(grid, LinearLayout.LayoutParams(-1, 0, 2f))
            addView(binding.emptyText)
        })
        val media = ListObserver<MediaItem>(this)
        val pages = PageListObserver(this)
        repository.mediaItems.observe(this) { media.onChanged(it.orEmpty()) }
        repository.buckets.observe(this) { pages.onChanged(it.orEmpty()) }
        lifecycleScope.launch { repository.getBuckets(this@GalleryModel) }
    }

    fun refresh() {
        lifecycleScope.launch { repository.getMediaData(this@GalleryModel, galleryName, 0, Int.MAX_VALUE, subtitle) }
    }

    fun refreshSelection() = gridAdapter.notifyDataSetChanged()

    companion object {
        fun getListAdapter(owner: GalleryModel) = owner.listAdapter

        fun getAdapter(owner: GalleryModel) = owner.listAdapter

        fun getSelectedAdapter(owner: GalleryModel) = owner.gridAdapter

        fun refreshTitle(owner: GalleryModel) {
            owner.title = owner.selectedItems.size.toString()
        }

        /** Reloads the album once a removal that waited on the user's permission may have gone through. */
        fun refresh(owner: GalleryModel, item: MediaFile) = owner.refresh()

        fun getGridAdapter(owner: GalleryModel) = owner.gridAdapter

        fun onListUpdated(owner: GalleryModel) {
            owner.selectedItems.retainAll(owner.mediaItems)
        }

        fun toggleSelection(owner: GalleryModel, item: Any?) {
            if (!owner.selectedItems.remove(item)) owner.selectedItems.add(item)
            owner.gridAdapter.notifyDataSetChanged()
        }
    }
}
