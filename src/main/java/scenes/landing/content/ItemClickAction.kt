package scenes.landing.content

import android.view.View
import app.ads.util.NameTypePair
import com.airbnb.lottie.LottieAnimationView

/** A tap on an ad row of the landing list closes that row's ad. */
object ItemClickAction : (NameTypePair) -> Unit {
    override fun invoke(item: NameTypePair) {
        item.binding?.close()
    }
}

/** Drops the animation's listeners, so the rest of it plays without calling back again. */
internal fun LottieAnimationView.oOOoOOo() = removeAllAnimatorListeners()
