package com.vellafen.sceneslib.ui.scenes.model.tools

import android.view.View
import app.base2.BaseRecyclerAdapter
import app.tools.item.model.ToolItem
import com.drakeet.multitype.MultiTypeAdapter
import scenes.model.tools.ToolsViewModel

/** Runs the clicked tool and redraws its row (the flashlight icon follows the torch). */
class ToolsItemClickListener(private val fragment: ToolsFragment, private val adapter: MultiTypeAdapter) :
    BaseRecyclerAdapter.OnItemClickListener<ToolItem> {
    override fun onItemClick(v: View?, position: Int, obj: ToolItem?) {
        (fragment.mModel as ToolsViewModel).onToolClicked(fragment.requireContext(), obj ?: return)
        adapter.notifyItemChanged(position)
    }
}
