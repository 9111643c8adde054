package app.cleanup.junk.view

import android.view.View
import app.base2.BaseRecyclerAdapter
import app.scenes.landing.SceneLandingController

class RecommendItemBinder(@JvmField val host: RecommendListHolder) : BaseRecyclerAdapter.OnItemClickListener {

    override fun onItemClick(view: View, position: Int, item: Any) {
        (item as SceneLandingController).handleEnter(host.context)
    }
}
