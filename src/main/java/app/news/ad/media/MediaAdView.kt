/*
 * Renders a banner ad from a data-bound layout: createContentView inflates the layout, and the
 * other overrides hand its image, title, container and caption views to the base renderer. The
 * overrides return null until createContentView has run.
 */
package app.news.ad.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.core.loader2.base.result.AdViewModel
import app.ui.banner.view.AbstractBannerRenderer
import app.news.feed.list.databinding.MediaAdBinding

class MediaAdView : AbstractBannerRenderer() {
    /**
     * Replaced on each createContentView call, so the overrides always refer to the most recently
     * inflated layout.
     */
    private var binding: MediaAdBinding? = null

    override fun createContentView(context: Context, parent: ViewGroup, model: AdViewModel): View {
        val inflater = LayoutInflater.from(context)
        binding = MediaAdBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    override fun createImageView(): ImageView? {
        return binding?.image
    }

    override fun createTitleView(): TextView? {
        return binding?.title
    }

    override fun createContainerView(): ViewGroup? {
        return binding?.container
    }

    override fun createCaptionView(): TextView? {
        return binding?.caption
    }
}
