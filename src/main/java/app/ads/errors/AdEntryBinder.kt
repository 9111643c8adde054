package app.ads.errors

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.core.loader2.base.host.ViewGroupHostFactory
import app.ad.loader2.AdLoader
import app.feed.adapter.ItemClickListener
import app.model.ad.entry.AdEntry
import app.ui.banner.view.BannerRenderer
import com.drakeet.multitype.ItemViewBinder

/**
 * The news list's ad row: the ad slot that the list's presenter puts between the news ([AdEntry]) is loaded into
 * a container of its own, in the style picked for it, for as long as the page's view lives.
 */
class AdEntryBinder(
    private val fragment: NewsFeedFragment,
    private val clickListener: ItemClickListener
) : ItemViewBinder<AdEntry, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdEntry) {
        val container = holder.itemView as FrameLayout
        container.removeAllViews()
        AdLoader.getInstance().loadWithDefaults(
            item.scene,
            ViewGroupHostFactory.create(container),
            fragment.viewLifecycleOwner,
            item.style as BannerRenderer,
            callback = NoopConsumer,
        )
    }
}
