/*
 * Renders a news-style native ad by inflating its layout into binding and returning that binding's
 * container, image, title and subtitle views. These overrides read the lateinit binding, so
 * createContentView must run first. Icon and action views are not overridden here.
 */
package app.ads.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.client.ads.databinding.AdRenderNewsNativeBinding
import app.ui.banner.view.AbstractBannerRenderer
import app.ad.core.loader2.base.result.AdViewModel

class NewsNativeAdHolder : AbstractBannerRenderer() {

    lateinit var binding: AdRenderNewsNativeBinding

    override fun createContentView(context: Context, parent: ViewGroup, ad: AdViewModel): View {
        // With attachToRoot false the root is not added to parent here.
        binding = AdRenderNewsNativeBinding.inflate(
            LayoutInflater.from(context),
            parent, false)
        return binding.root
    }

    override fun createContainerView(): ViewGroup = binding.adContainer

    override fun createImageView(): ImageView= binding.adImage

    override fun createTitleView(): TextView = binding.adTitle

    override fun createSubtitleView(): TextView = binding.adSubtitle

}
