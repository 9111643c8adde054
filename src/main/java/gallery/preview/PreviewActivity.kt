/*
 * Shows stored media items full-screen in a swipeable pager with back, delete and info buttons.
 * initState reads the launch extras, initData sets up the window, registers the item view type and
 * runs initListener, and loadItems fills the shared items list from the database and hands it to
 * the pager. currentPosition is shared between the pager restore in loadItems and
 * showPreviewDialog, which acts on the item at that index.
 */
package gallery.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ads.config.remote.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.binding.BaseBindingActivity
import app.base.binding.BaseLandingViewModel
import app.gallery.ui.AppResources
import com.cleanup.gallery.BackClickListener
import app.gallery.ui.DeleteActionCallback
import com.cleanup.gallery.Dispatcher2
import com.cleanup.gallery.InfoClickListener
import app.gallery.ui.PagePositionListener
import com.cleanup.gallery.PreviewObserver
import app.gallery.ui.RemoveDialogListener
import com.cleanup.gallery.databinding.ActivityPreviewBinding
import app.db.entity.MediaItem
import app.album.ui.CleanupConfirmDialog
import app.gallery.repository.AdManager
import app.gallery.repository.MediaRepository
import app.cleanup.viewholder.GalleryPreviewAdapter
import com.common.util.text.codec.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/gallery/preview")
class PreviewActivity : BaseBindingActivity<ActivityPreviewBinding, BaseLandingViewModel>() {

    var args: MediaItem? = null
    val adapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * The same list instance is given to the adapter in loadItems, so later changes to it show up
     * in the pager after a notify call.
     */
    var items: MutableList<MediaItem> = mutableListOf()
    /**
     * Index into items; loadItems jumps back to it and showPreviewDialog reads the item at it.
     */
    var currentPosition: Int = 0
    lateinit var source: String

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 191)
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 62)
            StringDecoder.decode(byteArrayOf(), 189)
        }

        @JvmStatic
        fun loadItems(activity: PreviewActivity) {
            // The query runs on the IO dispatcher, and the list and views are only touched after
            // switching to Main.
            GlobalScope.launch(Dispatchers.IO) {
                //获取所有的媒体文件
                val deleteItems = GalleryDataBase.instance.galleryDao().getAll()
                // 将数据切回主线程进行赋值以及UI操作
                withContext(Dispatchers.Main) {

                    // The list is cleared and refilled in place rather than replaced, so the
                    // adapter keeps pointing at the same instance.
                    activity.items.apply {
                        clear()
                        addAll(deleteItems)
                    }

                    // With no rows left there is nothing to preview, so the screen closes.
                    if (activity.items.isNullOrEmpty()) activity.finish()
                    else {
                        activity.adapter.items = activity.items
                        activity.adapter.notifyDataSetChanged()

                        activity.binding.viewPager.adapter = activity.adapter
                        // Passing false jumps straight to the saved index without animating, for
                        // example straight to page 3 when currentPosition is 3.
                        activity.binding.viewPager.setCurrentItem(activity.currentPosition, false)
                    }
                }
            }
        }

        @JvmStatic
        fun viewBinding(activity: PreviewActivity): ActivityPreviewBinding = activity.binding

        /**
         * This reads the lateinit source, so initState must have assigned it before this runs, or
         * the read throws.
         */
        private val initListener: PreviewActivity.() -> Unit = {
            viewBinding(this).viewPager.offscreenPageLimit = 5
            viewBinding(this).viewPager.registerOnPageChangeCallback(PagePositionListener(this))

            viewBinding(this).viewPager.adapter = adapter

            viewBinding(this).backButton.setOnClickListener(BackClickListener(this))
            viewBinding(this).deleteButton.setOnClickListener(Dispatcher2(this))
            viewBinding(this).infoButton.setOnClickListener(InfoClickListener(this))


            (viewModel as AdManager).observeByName(source)
                .observe(this, PreviewObserver(this))
        }

        @JvmStatic
        fun showPreviewDialog(
            activity: PreviewActivity,
            type: String,
            deleteCallback: () -> Unit,
            clickListener: () -> Unit
        ) {
            // The dialog only gets the current item. If items is empty or currentPosition is past
            // its end, this throws an IndexOutOfBoundsException.
            val currentItem = arrayListOf(activity.items[activity.currentPosition])
            CleanupConfirmDialog()
                .also {
                    it.updateItems(currentItem, type)
                    it.setListener(DeleteActionCallback(deleteCallback, clickListener))
                }
                .show(activity.supportFragmentManager, oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 15))
        }
    }

    override val layoutId: Int get() = AppResources.cleanupx_activity_preview

    override fun createViewModel(): BaseLandingViewModel {
        val mediaDao = GalleryDataBase.instance.galleryDao()
        val mediaRepository = MediaRepository(mediaDao)
        val mediaViewModelFactory = AdManager.Factory(mediaRepository)
        // ViewModelProvider reuses an existing instance for this activity, so the factory only
        // builds a new one when none exists.
        return androidx.lifecycle.ViewModelProvider(
            this@PreviewActivity,
            mediaViewModelFactory
        )[AdManager::class.java]
    }


    override fun initState(savedInstanceState: Bundle?) {
        EventDispatcher.log(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 47))
        args =
            intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 138))?.getParcelable<MediaItem>(StringDecoder.decode(byteArrayOf(), 153))
        // When the bundle or key is missing, toString on null gives the text "null", so source is
        // never left unassigned.
        source =
            intent.getBundleExtra(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 234))?.getString(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 221)).toString()
    }

    override fun initData() {
        window.statusBarColor = Color.TRANSPARENT
        // Lets the content draw under the transparent status bar while the layout keeps stable
        // insets.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Cutout modes exist only from API 28, and short edges lets the pager extend into the
        // notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        adapter.register(MediaItem::class.java, GalleryPreviewAdapter().apply {
            onItemClickListener = RemoveDialogListener(this@PreviewActivity)
        })
        // Runs after the adapter has its MediaItem type registered, because initListener attaches
        // that adapter to the pager.
        initListener(this)
    }
}
