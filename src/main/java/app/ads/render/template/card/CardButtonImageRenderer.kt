/*
 * Inflates the card layout with a button and image through view binding, then returns its root,
 * container, title, caption and image views from the banner renderer overrides.
 */
package app.ads.render.template.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.render.databinding.CardButtonImageBinding
import app.ad.core.loader2.base.result.AdViewModel
import app.ui.banner.view.AbstractBannerRenderer

class CardButtonImageRenderer : AbstractBannerRenderer() {

    /**
     * Assigned in createContentView; the accessors below throw
     * UninitializedPropertyAccessException if they read it before that call.
     */
    lateinit var binding: CardButtonImageBinding

    override fun createContentView(context: Context, parent: ViewGroup, viewmodel: AdViewModel): View {
        // The false argument keeps the root unattached, so parent only shapes its layout params.
        binding = CardButtonImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createContainerView(): ViewGroup = binding.container
    override fun createTitleView(): TextView = binding.title
    override fun createCaptionView(): TextView = binding.caption
    override fun createImageView(): ImageView = binding.image
}
