package com.tz.gg.zz.utils

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
    var imageAssetsFolder: String,
    var animationFile: String,
    var repeat: Boolean,
    private val owner: LifecycleOwner,
) : DefaultLifecycleObserver {

    private var lottieView: LottieAnimationView? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) = clearAnim()

    private fun clearAnim() {
        lottieView?.cancelAnimation()
    }

    fun removeFromParent(view: View?) {
        view?.let {
            val parentView = view.parent
            if (parentView is ViewGroup) {
                parentView.removeView(it)
            }
        }
    }

    fun showFinger(
        container: ViewGroup,
        target: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        size: Float = 60f
    ): View {
        // for the offset of this view and window
        val viewLocation = IntArray(2)
        val targetLocation = IntArray(2)

        container.getLocationInWindow(viewLocation)
        target.getLocationInWindow(targetLocation)

        // lottie
        val lottieAnimationView = LottieAnimationView(container.context).apply {
            imageAssetsFolder = this@FingerHelper.imageAssetsFolder
            setAnimation(animationFile)
            if (repeat) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        lottieView = lottieAnimationView

        // lottie params
        val lottieWidth = (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            size,
            Resources.getSystem().displayMetrics
        ) + 0.5f).toInt()
        val lottieHeight = (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            size,
            Resources.getSystem().displayMetrics
        ) + 0.5f).toInt()
        lottieAnimationView.x =
            targetLocation[0] - viewLocation[0] + target.width / 2 + offsetX.toFloat()
        lottieAnimationView.y =
            targetLocation[1] - viewLocation[1] + (target.height - lottieHeight) / 2 + offsetY.toFloat()
        val layoutParams = ViewGroup.LayoutParams(lottieWidth, lottieHeight)
        container.addView(lottieAnimationView, layoutParams)
        return lottieAnimationView
    }

}
