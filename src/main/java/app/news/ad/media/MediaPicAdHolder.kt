/*
 * Supplies the media-picture ad template to AbstractBannerRenderer: createContentView inflates the
 * layout and keeps its binding, and each view getter returns a view from that binding.
 */
package app.news.ad.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.news.base.ad.banner.model.BannerAd
import app.ui.banner.view.AbstractBannerRenderer
import app.news.home.ui.databinding.NewsAdTmplMediaPicBinding

class MediaPicAdHolder : AbstractBannerRenderer() {

    /**
     * Stays null until createContentView runs, so every getter below returns null if it is called
     * earlier.
     */
    var binding: NewsAdTmplMediaPicBinding? = null

    override fun createContentView(context: Context, parent: ViewGroup, ad: BannerAd): View {
        // Inflated without attaching to the parent; the caller places the returned root.
        val inflated = NewsAdTmplMediaPicBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }

    override fun createImageView(): ImageView? = binding?.imageView

    override fun createTitleView(): TextView? = binding?.titleView

    override fun createContainerView(): ViewGroup? = binding?.containerView

    override fun createCaptionView(): TextView? = binding?.captionView

}
