/*
 * Recycle-bin screen with two tabs, each backed by a RecycledFragment, plus restore and delete
 * buttons that are enabled only when the current tab has items. The RecycleBin singleton's item
 * list is observed through RecycleBinObserver, and page changes are handled by PageChangeListener.
 * refreshItems splits allItems into favoriteItems and normalItems and then sets the state of both
 * buttons. Assigning tabType always triggers refreshItems. onDestroy empties the shared RecycleBin
 * list.
 */
package app.gallery.recycled

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.base.binding.BaseBindingActivity
import app.db.entity.MediaItem
import app.gallery.repository.AdManager
import app.gallery.repository.MediaRepository
import app.gallery.ui.AppResources
import app.gallery.ui.PageChangeListener
import app.gallery.ui.RecycleBinObserver
import app.gallery.ui.RecycledFragment
import app.gallery.ui.SelectClickListener
import app.gallery.ui.TabPagerAdapter
import app.ui.databinding.ActivityRecycledBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.RecycleClickListener
import com.vellafen.gallery.datebase.GalleryDataBase
import gallery.recycle.RecycleBin
import kotlin.properties.Delegates

@Route(path = "/gallery/recycled")
class RecycledBinActivity : BaseBindingActivity<ActivityRecycledBinding, AdManager>() {

    /**
     * favoriteItems and normalItems are partitions of allItems, split by isTitleValid.
     * refreshItems clears both before refilling them, so an item never appears twice.
     */
    val normalItems: MutableList<MediaItem> = mutableListOf()

    val favoriteItems: MutableList<MediaItem> = mutableListOf()

    val allItems: MutableList<MediaItem> = mutableListOf()

    // Re-evaluates the action buttons whenever the selected tab changes
    private val tabTypeDelegate = Delegates.observable(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 125)) { _, _, _ -> refreshItems() }

    /**
     * Delegates.observable runs its callback after every assignment, even when the new value
     * equals the old one, so each set recomputes the button state.
     */
    var tabType by tabTypeDelegate

    override val layoutId: Int
        get() = AppResources.cleanupx_activity_recycled

    override fun initData() {
        binding.toolbarInclude.toolbar.apply {
            setTitle(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 7))
            setNavigationOnClickListener {
                finish()
            }
        }
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decorView = window.decorView
        // Together with the transparent status bar, these flags draw the layout beneath the status
        // bar while keeping its insets stable.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        val fragments = arrayListOf<androidx.fragment.app.Fragment>()
        val titles = arrayListOf(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 128),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 253)
        )
        binding.tabLayout.apply {
            for (i in titles) {
                val tab = newTab()
                tab.text = i
                // Only the first tab added is selected, because tabCount is 0 only on the first
                // pass.
                this.addTab(tab, tabCount == 0)
            }
        }

        // The fragments are index-aligned with titles, so fragment 0 pairs with title 0 in the
        // pager adapter.
        fragments.add(RecycledFragment.newInstance(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 92)))
        fragments.add(RecycledFragment.newInstance(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 152)))

        binding.viewPager.run {
            adapter = TabPagerAdapter(this@RecycledBinActivity, fragments, titles, supportFragmentManager, 1)
            addOnPageChangeListener(PageChangeListener(this@RecycledBinActivity))
            binding.tabLayout.setupWithViewPager(this)
        }

        binding.tvRestore.setOnClickListener(RecycleClickListener(this@RecycledBinActivity))
        binding.tvDelete.setOnClickListener(SelectClickListener(this@RecycledBinActivity))

        // The observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        RecycleBin.instance.items.observe(this, RecycleBinObserver(this@RecycledBinActivity))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list lives on the RecycleBin singleton rather than on this activity, so it is reset
        // to an empty list here.
        RecycleBin.instance.items.value = ArrayList()
    }

    /**
     * Both buttons always share one state: enabled means clickable at full opacity, disabled means
     * unclickable at half opacity.
     */
    fun setActionsEnabled(enabled: Boolean) {
        val restore = binding.tvRestore
        val delete = binding.tvDelete
        if (enabled) {
            restore.isClickable = true
            restore.alpha = 1.0f
            delete.isClickable = true
            delete.alpha = 1.0f
        } else {
            restore.isClickable = false
            restore.alpha = 0.5f
            delete.isClickable = false
            delete.alpha = 0.5f
        }
    }

    /**
     * The returned list is the live field rather than a copy, so any caller edits change
     * favoriteItems or normalItems directly.
     */
    fun selectItemsForTab(): MutableList<MediaItem> {
        return when(tabType) {
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 100) -> {
                favoriteItems
            }
            else -> {
                normalItems
            }
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun createViewModel(): AdManager {
        val dao = GalleryDataBase.instance.galleryDao()
        val repository = MediaRepository(dao)
        // ViewModelProvider hands back the existing AdManager for this activity if one exists, and
        // otherwise builds one through the factory over the gallery DAO.
        return ViewModelProvider(this, AdManager.Factory(repository)).get(AdManager::class.java)
    }

    fun refreshItems() {
        // With an empty allItems, the method returns before clearing, so favoriteItems and
        // normalItems keep their previous contents.
        if (allItems.isNullOrEmpty()) {
            setActionsEnabled(false)
            return
        }

        favoriteItems.run {
            clear()
        }
        normalItems.run {
            clear()
        }
        for (item in allItems) {
            if (item.isTitleValid) {
                favoriteItems.add(item)
            } else {
                normalItems.add(item)
            }
        }
        // Example: three items, one with isTitleValid, give one favorite and two normal items. A
        // tabType that matches neither key enables the buttons whenever allItems is non-empty.
        if (tabType == oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 78) && favoriteItems.isEmpty()) {
            setActionsEnabled(false)
            return
        }
        if (tabType == oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 91) && normalItems.isEmpty()) {
            setActionsEnabled(false)
            return
        }
        setActionsEnabled(true)
    }
}
