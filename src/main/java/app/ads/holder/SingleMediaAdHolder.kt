/*
 * Renders a single-media native ad by inflating its layout and exposing only an image and a
 * container view from it.
 */
package app.ads.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.client.ads.databinding.AdRenderSingleMediaNativeBinding
import app.ui.banner.view.AbstractBannerRenderer
import app.ad.core.loader2.base.result.AdViewModel

class SingleMediaAdHolder: AbstractBannerRenderer() {

    /**
     * Assigned in createContentView. createImageView and createContainerView throw if called
     * before it.
     */
    lateinit var binding: AdRenderSingleMediaNativeBinding

    override fun createContentView(context: Context, parent: ViewGroup, ad: AdViewModel): View {
        binding = AdRenderSingleMediaNativeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false)
        return binding.root
    }

    override fun createImageView(): ImageView = binding.adImage

    override fun createContainerView(): ViewGroup = binding.adContainer
}
