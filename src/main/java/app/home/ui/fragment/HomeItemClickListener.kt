package app.home.ui.fragment

import android.view.View
import app.base2.OnItemClickListener
import app.media.config.SceneState
import app.widget.adapter.ItemAdapter
import app.tools.item.model.ToolItem
import com.vellafen.vest.blue16cleanup.ui.HomeFragment

class HomeItemClickListener(private val homeFragment: HomeFragment, private val adapter: ItemAdapter) : OnItemClickListener<Any> {

    override fun onItemClick(view: View?, position: Int, data: Any?) {
        (data as SceneState).apply {
            if (this is ToolItem) {
                homeFragment.toolsViewModel.onToolClicked(homeFragment.requireActivity(), this)
            } else {
                homeFragment.sceneModule.openItem(homeFragment.requireActivity(), this)
            }
        }
        homeFragment.sceneModule.onItemClicked(adapter, position, data)
    }
}
