/*
 * Shows recommended scenes as a vertical list inside a full-width holder. createView inflates the
 * layout, registers LandingGuideAdapter as the row type for SceneLandingController, and sends its
 * clicks through RecommendItemBinder. bindData later replaces the whole list. createView must run
 * first, because bindData uses the lateinit adapter.
 */
package app.cleanup.junk.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.cleaner.app.R
import com.cleaner.app.databinding.RecommendBinding
import app.cleanup.ui.detail.adapters.LandingGuideAdapter
import app.scenes.landing.SceneLandingController
import com.drakeet.multitype.MultiTypeAdapter

class RecommendListHolder(context: Context) : BaseHolder<List<SceneLandingController>>(context) {
    lateinit var binding: RecommendBinding
    lateinit var adapter: MultiTypeAdapter

    override fun createView(context: Context): View {
        // initView gets the inflated view, and the binding below is then taken from itemView.
        LayoutInflater.from(context).inflate(R.layout.cleanup_tx_reconmend, null, false).apply(::initView)
        binding = RecommendBinding.bind(itemView)

        // Full parent width and content height, so the list grows with its rows.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = layoutParams

        val navigationView = binding.recyclerView
        adapter = MultiTypeAdapter()
        val key = SceneLandingController::class
        // The listener keeps a reference to this holder so a click can use its context.
        val itemDelegate = LandingGuideAdapter().apply { onItemClickListener = RecommendItemBinder(this@RecommendListHolder) }
        adapter.register(key, itemDelegate)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        navigationView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@RecommendListHolder.adapter
        }

        return itemView
    }

    override fun bindData(context: Context, item: Any?) {
        // The cast assumes bindData always receives a list of SceneLandingController. Any other
        // value throws here.
        adapter.items = item as List<SceneLandingController>
        // The full list is swapped, so every row is redrawn rather than diffed.
        adapter.notifyDataSetChanged()
    }
}
