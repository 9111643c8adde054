/*
 * Inflates the mini tile layout through view binding and gives the renderer base class its title,
 * subtitle, caption and icon views, with no container or image overrides.
 */
package app.ads.render.template.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.render.databinding.MiniTileBinding
import app.ad.core.loader2.base.result.AdViewModel
import app.ui.banner.view.AbstractBannerRenderer

class MiniTileRenderer : AbstractBannerRenderer() {

    /**
     * Holds the bound views once createContentView runs; the view overrides throw
     * UninitializedPropertyAccessException if called earlier.
     */
    lateinit var binding: MiniTileBinding

    override fun createContentView(context: Context, parent: ViewGroup, viewmodel: AdViewModel): View {
        // With false, the root is not added to parent, which only supplies layout params.
        binding = MiniTileBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createTitleView(): TextView = binding.title
    override fun createSubtitleView(): TextView = binding.subtitle
    override fun createCaptionView(): TextView = binding.caption
    override fun createIconView(): ImageView = binding.icon
}
