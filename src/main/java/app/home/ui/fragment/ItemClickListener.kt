/*
 * Handles a tap on a scene record row: the scene module opens the record with the fragment's
 * context, then records the click with the adapter and position.
 */
package app.home.ui.fragment

import android.view.View
import app.base2.OnItemClickListener
import app.media.config.SceneStateRecord
import app.widget.adapter.ItemAdapter
import com.vellafen.vest.blue16cleanup.ui.HomeFragment

class ItemClickListener(
    private val host: HomeFragment,
    private val adapter: ItemAdapter
) : OnItemClickListener<Any> {

    override fun onItemClick(view: View?, position: Int, data: Any?) {
        with(data as SceneStateRecord) {
            HomeFragment.sceneModuleOf(host).openItem(host.requireContext(), this)
            HomeFragment.sceneModuleOf(host).onItemClicked(adapter, position, data)
        }
    }
}
