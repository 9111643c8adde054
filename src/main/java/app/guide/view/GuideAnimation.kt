/*
 * Overlays a Lottie animation on a container ViewGroup, placed relative to a target view, and can
 * detach a view from its parent. showAnimation compares both views' window positions and starts
 * the animation from the configured asset folder and file, looping forever when loop is set. It
 * then adds the animation to the container, sized in dp. The returned view can later go to
 * removeFromParent.
 */
package app.guide.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.core.di.AppComponentHolder
import com.airbnb.lottie.LottieAnimationView

class GuideAnimation(
    private var imageFolder: String = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 235),
    private var animationFile: String = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 169),
    private var loop: Boolean = true
) {

    fun removeFromParent(view: View?) {
        view ?: return

        val parent = view.parent

        // Only a ViewGroup parent offers removeView, so any other parent leaves the view attached.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    /**
     * 在目标视图位置播放Lottie动画
     */
    fun showAnimation(
        button: ViewGroup,
        targetView: View,
        dx: Int,
        dy: Int,
        sizeDp: Float
    ): View {
        val buttonLocation = IntArray(2)
        val targetLocation = IntArray(2)
        button.getLocationInWindow(buttonLocation)
        targetView.getLocationInWindow(targetLocation)

        val iconContainer = button
        val context = button.context

        // 创建Lottie动画视图
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationFile)
            if (loop) {
                repeatCount = ValueAnimator.INFINITE
            }
            playAnimation()
        }

        // 计算动画宽高（dp转px）
        val width = (AppComponentHolder.baseAppComponent.appContext().resources.displayMetrics.density * sizeDp + 0.5f).toInt()
        // Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 × 24 dp = 66 px.
        val height = (AppComponentHolder.baseAppComponent.appContext().resources.displayMetrics.density * sizeDp + 0.5f).toInt()

        // Window-coordinate differences make the offset relative to button, with the left edge at
        // target's horizontal center plus dx.
        lottieView.x = (targetLocation[0] - buttonLocation[0] + targetView.width / 2 + dx).toFloat()
        // Centers vertically, so a 100 px tall target with height 60 px gives (100-60)/2 = 20 px,
        // plus dy.
        lottieView.y = (targetLocation[1] - buttonLocation[1] + (targetView.height - height) / 2 + dy).toFloat()

        // 添加到容器
        iconContainer.addView(lottieView, ViewGroup.LayoutParams(
            width,
            height
        ))
        return lottieView
    }
}
