package app.news.ad.imagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.list.base.ScenesBaseAdapter
import app.media.model.ResultCallback2
import app.ad.loader2.AdLoader
import app.ad.core.loader2.base.host.ViewGroupHost
import app.ad.core.loader2.base.host.ViewGroupHostFactory
import app.ad.core.loader2.base.result.AdResult
import ad.status.cache.AdInfo
import app.main.feature.news.R
import news.cache.CacheKey
import support.lifecycle.LifecycleOwnerRef

class NewsContainerDelegate(
    val source: LifecycleOwnerRef,
    val bindings: ResultCallback2<AdResult<AdInfo>>
) : ScenesBaseAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = FrameLayout(parent.context)
        layout.id = R.id.news_container_layout
        layout.layoutParams = FrameLayout.LayoutParams(-1, -2)
        return ContainerHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ContainerHolder
        item as CacheKey
        val tag = item.tag
        if (tag == null) {
            item.tag =
                AdLoader.get().load(
                    item.key,
                    holder.viewHelper,
                    source,
                    item.value,
                    callback = bindings
                )
        } else {
            tag.dispatch(holder.viewHelper, item.value)
        }
    }

    class ContainerHolder(view: View) : RecyclerView.ViewHolder(view) {

        val viewHelper : ViewGroupHost

        val container = view as FrameLayout

        init {
            viewHelper = ViewGroupHostFactory.create(container)
        }
    }
}
