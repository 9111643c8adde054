/*
 * Renders a full native ad: createContentView inflates the layout, stores its binding and starts a
 * looping animation, and each create*View override hands back one view from that binding. The
 * lateinit binding is set only in createContentView, so the other overrides must run after it or
 * they throw UninitializedPropertyAccessException.
 */
package app.ads.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.client.ads.databinding.AdRenderFullNativeBinding
import app.ui.banner.view.AbstractBannerRenderer
import app.ad.core.loader2.base.result.AdViewModel
import protect.strings.StringDecoder

class FullNativeAdHolder : AbstractBannerRenderer() {

    lateinit var binding: AdRenderFullNativeBinding

    override fun createContentView(context: Context, parent: ViewGroup, ad: AdViewModel): View {
        // With attachToRoot false, parent only supplies layout params and the returned root is not
        // yet added to it.
        binding = AdRenderFullNativeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false)
        // The asset folder and animation are set before playback starts, so the animation is ready
        // when it begins.
        binding.adLottie.run {
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(),152))
            setAnimation(StringDecoder.decode(byteArrayOf(),129))
            // -1 repeats the animation indefinitely
            setRepeatCount(-1)
            playAnimation()
        }
        return binding.root
    }

    override fun createContainerView(): ViewGroup = binding.adContainer

    override fun createImageView(): ImageView = binding.adImage

    override fun createSubtitleView(): TextView = binding.adSubtitle

    override fun createTitleView(): TextView = binding.adTitle

    override fun createIconView(): ImageView = binding.adIcon

    override fun createActionView(): View = binding.adAction
}
