/*
 * Inflates the simple native ad layout with view binding and gives its root, container, title,
 * caption and image views to the banner renderer base class.
 */
package app.ads.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.render.databinding.SimpleNativeAdBinding
import app.ad.core.loader2.base.result.AdViewModel
import app.ui.banner.view.AbstractBannerRenderer

class SimpleNativeAdRenderer : AbstractBannerRenderer() {

    /**
     * Set only in createContentView, so calling any create*View override before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SimpleNativeAdBinding

    override fun createContentView(context: Context, parent: ViewGroup, viewmodel: AdViewModel): View {
        // Passing false leaves the view detached, and parent only supplies its layout params.
        binding = SimpleNativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createContainerView(): ViewGroup = binding.container
    override fun createTitleView(): TextView = binding.title
    override fun createCaptionView(): TextView = binding.caption
    override fun createImageView(): ImageView = binding.image
}
