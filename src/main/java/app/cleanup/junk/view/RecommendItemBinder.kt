/*
 * Starts the scene tied to a tapped recommendation row, passing the owning holder's context.
 */
package app.cleanup.junk.view

import android.view.View
import app.base2.BaseRecyclerAdapter
import app.scenes.landing.SceneLandingController

class RecommendItemBinder(@JvmField val host: RecommendListHolder) : BaseRecyclerAdapter.OnItemClickListener<SceneLandingController> {

    /**
     * The row's item is cast as non-null, so a row with no item would throw instead of being
     * ignored.
     */
    override fun onItemClick(view: View?, position: Int, item: SceneLandingController?) {
        (item as SceneLandingController).handleEnter(host.context)
    }
}
