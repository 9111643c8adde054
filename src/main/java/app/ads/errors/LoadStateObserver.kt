package app.ads.errors

import android.widget.FrameLayout
import app.ad.loader2.AdLoader
import app.ad.core.loader2.base.host.ViewGroupHostFactory
import app.coroutine.work.ConfigStore
import app.ads.feature.news.feed.databinding.NfIncNewsFeedListBinding as ListBinding
import app.ads.core.feed.errors.style.AdStyleTypes
import app.ads.core.feed.errors.style.AlternateAdStyle
import app.ads.core.feed.errors.style.DefaultAdStyle
import com.drakeet.multitype.MultiTypeAdapter as NewsAdapter
import app.base.core.common.arch.resource.Resource
import support.lifecycle.ChangeObserver

class LoadStateObserver<T>(
    val fragment: NewsFeedFragment,
    val adapter: NewsAdapter,
) : ChangeObserver<Any?> {

    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>
        val refreshLayout = (fragment.binding as ListBinding).refreshLayout
        if (resource.isSuccess()) {
            adapter.items = resource.data as List<Nothing>
            refreshLayout.isRefreshing = false
            val logger = ConfigStore.logger()
            val bytes = byteArrayOf()
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (47 xor bytes[0].toInt()).toByte()
            logger.debug(String(bytes, Charsets.UTF_8))
        } else if (resource.isLoading()) {
            if (adapter.itemCount == 0) {
                refreshLayout.isRefreshing = true
            }
        } else if (resource.isError()) {
            refreshLayout.isRefreshing = false
            if (adapter.itemCount == 0) {
                refreshLayout.refreshStateViews()
                refreshLayout.addView(refreshLayout.errorView.root)

                val hostFragment = fragment
                val errorView = refreshLayout.errorView.root
                val adContainer = errorView.findViewById<FrameLayout>(FeedViewIds.ad_container)
                if (adContainer != null) {
                    adContainer.removeAllViews()
                    val adLoader = AdLoader.getInstance()
                    val sceneBytes = byteArrayOf()
                    for (i in 11 downTo 1) {
                        sceneBytes[i] = (sceneBytes[i].toInt() xor sceneBytes[i - 1].toInt()).toByte()
                    }
                    sceneBytes[0] = (87 xor sceneBytes[0].toInt()).toByte()
                    val scene = String(sceneBytes, Charsets.UTF_8)
                    val args = ViewGroupHostFactory.create(adContainer)
                    val lifecycleOwner = hostFragment.viewLifecycleOwner
                    val styleTypes = AdStyleTypes.VALUES
                    val styleType = styleTypes[(Math.random() * styleTypes.size).toInt()]
                    val adCallback = when (styleType) {
                        1 -> DefaultAdStyle()
                        2 -> DefaultAdStyle()
                        3 -> AlternateAdStyle()
                        else -> DefaultAdStyle()
                    }
                    adLoader.loadWithDefaults(
                        scene,
                        args,
                        lifecycleOwner,
                        adCallback,
                        callback = NoopConsumer,
                    )
                }
            }
            val logger = ConfigStore.logger()
            val bytes = byteArrayOf()
            for (i in 23 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (195 xor bytes[0].toInt()).toByte()
            logger.debug(String(bytes, Charsets.UTF_8))
        }
    }
}
