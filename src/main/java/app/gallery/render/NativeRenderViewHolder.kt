/*
 * Renders an ad view model into an inflated layout, then hands its title, caption and container
 * views to the base renderer.
 */
package app.gallery.render

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.core.loader2.base.result.AdViewModel
import app.ui.banner.view.AbstractBannerRenderer
import app.cleanup.gallery.databinding.GalleryNativeRenderBinding

class NativeRenderViewHolder : AbstractBannerRenderer() {
    /**
     * Only createContentView assigns this, so it must run before the other three accessors, or
     * they throw an uninitialized-property exception.
     */
    lateinit var binding: GalleryNativeRenderBinding

    override fun createContentView(context: Context, parent: ViewGroup, ad: AdViewModel): View {
        binding = GalleryNativeRenderBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createTitleView(): TextView? {
        return binding.title
    }

    override fun createCaptionView(): TextView? {
        return binding.caption
    }

    override fun createContainerView(): ViewGroup? {
        return binding.container
    }
}
