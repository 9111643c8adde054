/*
 * Describes a Lottie animation by its image asset folder, its animation name and a repeat flag.
 * The extension adds a playing view of that animation to a parent, placed over a target view.
 */
package app.animation.transition

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import strings.codec.StringDecoder
import app.text.codec.internal.runtime.TextDecoder

data class FlyAnimationConfig(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 200),
    var animationName: String = TextDecoder.decode(byteArrayOf(), 122),
    var repeat: Boolean = true
)

fun FlyAnimationConfig.addFlyAnimation(
    parent: ViewGroup,
    target: View,
    offsetX: Int = 0,
    offsetY: Int = 0,
    size: Float = 60f
): View {
    /**
     * Both positions are window coordinates, so subtracting them gives the target's position
     * inside parent.
     */
    val parentLocation = IntArray(2)
    val targetLocation = IntArray(2)
    parent.getLocationInWindow(parentLocation)
    target.getLocationInWindow(targetLocation)

    val context = parent.context
    val lottieView = LottieAnimationView(context).apply {
        imageAssetsFolder = this@addFlyAnimation.imageFolder
        setAnimation(this@addFlyAnimation.animationName)
        if (this@addFlyAnimation.repeat) {
            repeatCount = LottieDrawable.INFINITE
        }
        playAnimation()
    }

    /**
     * The view is square: size is in dp, so 60 becomes 60 times the screen density in pixels.
     */
    val width = DimenUtils.dpToPx(size).toInt()
    val height = DimenUtils.dpToPx(size).toInt()

    /**
     * The left edge sits at the target's horizontal center and the view is centered vertically.
     * Example: target x 100, parent x 20, target width 80 gives x = 80 + 40 = 120 plus offsetX.
     */
    lottieView.x =
        targetLocation[0].toFloat() - parentLocation[0] + target.width / 2 + offsetX

    lottieView.y =
        targetLocation[1].toFloat() - parentLocation[1] + (target.height - height) / 2 + offsetY

    parent.addView(lottieView, ViewGroup.LayoutParams(width, height))

    return lottieView
}
