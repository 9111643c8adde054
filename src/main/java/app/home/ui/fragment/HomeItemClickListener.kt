/*
 * Sends a tapped home menu item to the tools view model or to the scene module, depending on its
 * type. Afterwards, the scene module refreshes that adapter position.
 */
package app.home.ui.fragment

import android.view.View
import app.base2.OnItemClickListener
import app.media.config.MenuItem
import app.scenes.adloading.ItemAdapter
import app.tools.item.model.ToolItem
import com.vellafen.vest.blue16cleanup.ui.HomeFragment

class HomeItemClickListener(private val homeFragment: HomeFragment, private val adapter: ItemAdapter) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int, data: Any) {
        (data as MenuItem.SceneState).apply {
            if (this is ToolItem) {
                homeFragment.toolsViewModel.openTool(homeFragment.requireActivity(), this)
            } else {
                homeFragment.sceneModule.openScene(homeFragment.requireActivity(), this)
            }
        }
        homeFragment.sceneModule.updateItem(adapter, position, data)
    }
}
