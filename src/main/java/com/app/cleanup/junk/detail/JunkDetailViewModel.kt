package com.app.cleanup.junk.detail

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.binding.BaseLandingViewModel
import app.base2.BaseRecyclerAdapter
import app.media.config.Playlist
import app.media.config.Setting
import app.media.model.MediaItem
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment
import java.util.Collections
import java.util.IdentityHashMap

/** The junk detail page's groups (by junk type), which of them are open, and the size of the checked entries. */
class JunkDetailViewModel : BaseLandingViewModel() {
    private val junkList = mutableListOf<Playlist>()
    private val opened = Collections.newSetFromMap(IdentityHashMap<Playlist, Boolean>())

    val junkListData = MutableLiveData<List<Any>>()
    val selectedSizeData = MutableLiveData<Long>()
    val cleanEvent = MutableLiveData<Boolean>()

    fun getJunkList() = junkList

    fun calculateSize(files: List<MediaItem>): Long = files.sumOf { it.sizeBytes }

    /** Lists each group, followed by its entries when it is open, and publishes the checked size. */
    fun updateJunkList() {
        val rows = ArrayList<Any>()
        var selected = 0L
        for (parent in junkList) {
            rows.add(parent)
            parent.items?.forEach { if (it.isChecked) selected += it.key.updatedAt }
            if (parent in opened) parent.items?.let { rows.addAll(it) }
        }
        junkListData.value = rows
        selectedSizeData.value = selected
    }

    fun toggleOpen(parent: Playlist) {
        if (!opened.remove(parent)) opened.add(parent)
        updateJunkList()
    }

    fun toggleChecked(child: Setting) {
        child.isChecked = !child.isChecked
        updateJunkList()
    }
}

class JunkDetailViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = JunkDetailViewModel() as T
}

/** A group row's click opens or closes the group. */
class JunkDetailClickListener(private val fragment: JunkDetailFragment) : BaseRecyclerAdapter.OnItemClickListener<Playlist> {
    override fun onItemClick(v: View?, position: Int, obj: Playlist?) {
        obj?.let { fragment.mModel.toggleOpen(it) }
    }
}

/** An entry's check box click checks or unchecks the entry. */
class JunkDetailItemClickListener(private val fragment: JunkDetailFragment) : BaseRecyclerAdapter.OnItemClickListener<Setting> {
    override fun onItemClick(v: View?, position: Int, obj: Setting?) {
        obj?.let { fragment.mModel.toggleChecked(it) }
    }
}
