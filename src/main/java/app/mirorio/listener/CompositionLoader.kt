package app.mirorio.listener

import app.ads.config.remote.EventDispatcher as EventReporter
import app.core.text.codec.StringDecoder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import lib.codec.BytesDecoder
import kotlin.random.Random

class CompositionLoader(private val host: MirorioAnimationHost) : (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        EventReporter.instance.report(StringDecoder.decode(byteArrayOf(), 35))

        val context = host.`this$0`.requireContext()

        // Clear Lottie's in-memory and on-disk composition caches
        LottieCompositionFactory.clearCache(context)

        // Pick a random image assets folder; 5 keeps the current one
        val savedFragment = (0..5).random(Random.Default)
        when (savedFragment) {
            0 -> host.`this$0`.binding.toolbar.lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 215)
            1 -> host.`this$0`.binding.toolbar.lottieView.imageAssetsFolder = BytesDecoder.decode(byteArrayOf(), 104)
            2 -> host.`this$0`.binding.toolbar.lottieView.imageAssetsFolder = BytesDecoder.decode(byteArrayOf(), 78)
            3 -> host.`this$0`.binding.toolbar.lottieView.imageAssetsFolder = BytesDecoder.decode(byteArrayOf(), 229)
            4 -> host.`this$0`.binding.toolbar.lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 141)
        }

        host.`this$0`.binding.toolbar.lottieView.setComposition(composition)
        host.`this$0`.binding.toolbar.lottieView.playAnimation()
    }
}
