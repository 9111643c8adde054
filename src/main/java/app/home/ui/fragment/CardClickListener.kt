/*
 * Dispatches a tap on a home card: tool items go to the tools model, any other scene state is
 * opened through the scene module, and the scene module then records every tap.
 */
package app.home.ui.fragment

import android.view.View
import app.base2.OnItemClickListener
import app.media.config.SceneState
import app.tools.item.model.ToolItem
import app.widget.adapter.ItemAdapter
import com.vellafen.vest.blue16cleanup.ui.HomeFragment

class CardClickListener(
    private val host: HomeFragment,
    private val adapter: ItemAdapter
) : OnItemClickListener<Any> {

    override fun onItemClick(view: View?, position: Int, data: Any?) {
        // Casts unchecked, so null or any data that is not a SceneState throws here.
        data as SceneState
        if (data is ToolItem) {
            HomeFragment.toolsModelOf(host)
                .onToolClicked(host.requireActivity(), data)
        } else
            HomeFragment.sceneModuleOf(host).openItem(
                host.requireActivity(),
                data
            )
        // Runs after either branch, with the adapter and the tapped position.
        HomeFragment.sceneModuleOf(host).onItemClicked(adapter, position, data)
    }
}
