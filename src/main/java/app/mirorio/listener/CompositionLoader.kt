/*
 * Runs once a Lottie composition has loaded. It reports an event, clears Lottie's composition
 * caches, may switch the animation view's image assets folder at random, and then sets the
 * composition and starts playback.
 */
package app.mirorio.listener

import app.core.report.EventReporter
import app.core.text.codec.StringDecoder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import lib.codec.BytesDecoder
import kotlin.random.Random

class CompositionLoader(private val host: MirorioAnimationHost) : (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        EventReporter.instance.report(StringDecoder.decode(byteArrayOf(), 35))

        // requireContext throws if the fragment is not attached, so this callback must only run
        // while it is.
        val context = host.`this$0`.requireContext()

        // Clear Lottie's in-memory and on-disk composition caches
        LottieCompositionFactory.clearCache(context)

        // Pick a random image assets folder; 5 keeps the current one
        val savedFragment = (0..5).random(Random.Default)
        // Each of the six values in 0..5 is equally likely, so the folder is left unchanged one
        // time in six.
        when (savedFragment) {
            0 -> host.`this$0`.binding.content.animationView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 215)
            1 -> host.`this$0`.binding.content.animationView.imageAssetsFolder = BytesDecoder.decode(byteArrayOf(), 104)
            2 -> host.`this$0`.binding.content.animationView.imageAssetsFolder = BytesDecoder.decode(byteArrayOf(), 78)
            3 -> host.`this$0`.binding.content.animationView.imageAssetsFolder = BytesDecoder.decode(byteArrayOf(), 229)
            4 -> host.`this$0`.binding.content.animationView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 141)
        }

        host.`this$0`.binding.content.animationView.setComposition(composition)
        host.`this$0`.binding.content.animationView.playAnimation()
    }
}
