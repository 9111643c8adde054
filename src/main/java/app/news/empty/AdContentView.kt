/*
 * Supplies the banner layout for ad content on the empty screen: it inflates
 * EsContentAdViewBinding and hands its child views to AbstractBannerRenderer.
 */
package app.news.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.core.loader2.base.result.AdViewModel
import app.base.databinding.EsContentAdViewBinding
import app.ui.banner.view.AbstractBannerRenderer

internal class AdContentView : AbstractBannerRenderer() {

    /**
     * This is set only in createContentView, and every other create method reads it, so calling
     * any of them first throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EsContentAdViewBinding

    override fun createSubtitleView(): TextView {
        return binding.subtitle
    }

    override fun createContentView(context: Context, parent: ViewGroup, viewModel: AdViewModel): View {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without attaching it to parent, so the caller must add the
        // returned root itself.
        this.binding = EsContentAdViewBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun createIconView(): ImageView {
        return binding.icon
    }

    override fun createImageView(): ImageView {
        return binding.image
    }

    override fun createTitleView(): TextView {
        return binding.title
    }

    override fun createContainerView(): ViewGroup {
        return binding.container
    }

    override fun createCaptionView(): TextView {
        return binding.caption
    }

}
