/*
 * Flies a copy of one view's image onto another view inside a shared root ViewGroup. launch starts
 * flyCount flights spaced GOLD_FLY_STAGGER_DELAY apart, and animateFlight builds each one. It
 * measures both views relative to rootView, adds an ImageView at the start bounds, then hands that
 * view to a ValueAnimatorTween tied to the host activity, which runs progress from 0 to 1.
 * applyInterpolatedBounds is the per-frame step that places and sizes a view between two Bounds,
 * and GoldFlyLauncher also calls it from its own animator.
 */
package app.animation.transition

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.transition.tween.ValueAnimatorTween
import app.ui.common.util.view.ext.findActivity

/**
 * 飞行动画核心.
 *
 * 在根视图中创建飞行视图，使其位置和尺寸从起点边界线性过渡到终点边界。
 */
internal object FlyAnimator {

    /** 飞行动画的回调接口。 */
    interface FlyListener {
        /** 动画开始时触发。 */
        fun onAnimationStart(animator: Animator)

        /** 动画结束时触发。 */
        fun onAnimationEnd(animator: Animator)

        /** 动画每帧提供的进度值 (0.0-1.0)。 */
        fun update(progress: Float)
    }

    /** 用于定义飞行物体起始和结束边界的数据类。 */
    data class Bounds(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int)

    /**
     * 依次启动多个飞行动画，相邻两个之间间隔 [GoldFlyConstants.GOLD_FLY_STAGGER_DELAY] 毫秒。
     * 只有第一个动画会收到 [listener] 的回调。
     *
     * @param rootView      根视图，所有边界计算的基准。
     * @param fromView      动画起点 View。
     * @param toView        动画终点 View。
     * @param flyCount      要启动的飞行动画数量。
     * @param listener      第一个动画的回调监听器。
     */
    fun launch(
        rootView: ViewGroup?,
        fromView: View?,
        toView: View,
        flyCount: Int,
        listener: FlyListener
    ) {
        /**
         * A count of zero or less logs a warning and starts nothing, so the listener is never
         * called.
         */
        if (flyCount <= 0) {
            Log.w(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 184),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 152) + flyCount
            )
            return
        }

        /**
         * Delays grow by 200 ms per index: flyCount = 3 gives 0, 200 and 400 ms, so with the 800
         * ms duration the last flight runs until 1200 ms.
         */
        for (i in 0 until flyCount) {
            // Only index 0, the flight with no delay, receives the listener; the others pass null
            // and report nothing.
            val iterListener = if (i == 0) listener else null

            animateFlight(
                rootView = rootView,
                fromView = fromView,
                toView = toView,
                startDelay = i * GoldFlyConstants.GOLD_FLY_STAGGER_DELAY,
                listener = iterListener,
            )
        }
    }

    /**
     * 启动完整的飞行动画序列。
     *
     * @param rootView      根视图，所有边界计算的基准。
     * @param fromView      动画起点 View。
     * @param toView        动画终点 View。
     * @param startDelay    动画启动前的延迟时间.
     * @param listener      动画的回调监听器。
     */
    inline fun animateFlight(
        rootView: ViewGroup?,
        fromView: View?,
        toView: View,
        startDelay: Long,
        listener: FlyListener?
    ) {

        // 验证 fromView 和 rootView 是否存在
        if (rootView == null || fromView == null) {
            // A missing root or source view logs a warning and returns before any view is added or
            // any callback fires.
            Log.w(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 97),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 212) + rootView +
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 206) + fromView +
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 241) + toView
            )
            return
        }

        // 验证延迟的合法性
        if (startDelay < 0) {
            // A negative delay is refused the same way, before anything is measured or added.
            Log.w(
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 103),
                oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 121) + startDelay
            )
            return
        }

        // 获取各视图在窗口中的坐标
        val rootViewLocation = intArrayOf(0, 0)
        val fromViewLocation = intArrayOf(0, 0)
        val toViewLocation = intArrayOf(0, 0)

        // Positions and sizes are read once, at call time, and a view that has not been laid out
        // yet yields zero width and height.
        rootView.getLocationInWindow(rootViewLocation)
        fromView.getLocationInWindow(fromViewLocation)
        toView.getLocationInWindow(toViewLocation)


        // 计算相对于根视图的 [left, top, width, height]
        val startBounds = Bounds(
            left = fromViewLocation[0] - rootViewLocation[0],
            top = fromViewLocation[1] - rootViewLocation[1],
            width = fromView.width,
            height = fromView.height
        )

        // Subtracting the root's window position gives the offset inside rootView: root at (0,
        // 100) and target at (40, 300) give left 40 and top 200.
        val endBounds = Bounds(
            left = toViewLocation[0] - rootViewLocation[0],
            top = toViewLocation[1] - rootViewLocation[1],
            width = toView.width,
            height = toView.height
        )



        // 创建飞行视图
        val flyingView = ImageView(rootView.context).apply {
            // DrawableProvider is tested first, so a view that is both a provider and an ImageView
            // supplies getDrawable(); any other view lends its background, which becomes the
            // flying view's background rather than its image.
            when {
                // 起点 View 能提供 Drawable 时直接使用
                fromView is DrawableProvider -> {
                    setImageDrawable(fromView.getDrawable())
                }
                // 尝试直接从 ImageView 获取 Drawable
                fromView is ImageView -> setImageDrawable(fromView.drawable)
                // 如果是普通 View，尝试使用其背景 Drawable
                else -> background = fromView.background
            }
            x = startBounds.left.toFloat()
            y = startBounds.top.toFloat()
        }
        // The flying view is appended to rootView at fromView's size, and these layout params are
        // what applyInterpolatedBounds later resizes.
        rootView.addView(
            /* child = */ flyingView,
            /* layoutParams = */ ViewGroup.LayoutParams(startBounds.width, startBounds.height)
        )

        // 获取 Activity，找不到时不启动动画
        val activity = fromView.context.findActivity()
        // Without an activity no tween is started and the listener receives no callbacks.
        if (activity != null) {
            // The tween runs from 0f to 1f over 800 ms after startDelay with an
            // accelerate-decelerate curve, so progress moves slowly near both ends.
            ValueAnimatorTween(
                owner = activity,
                action = TransitionLambda(
                    activity,
                    listener,
                    flyingView,
                    startBounds,
                    endBounds,
                    rootView,
                    startDelay,
                )
            ).startWithDelay(
                delay = startDelay,
                duration = GoldFlyConstants.GOLD_FLY_ANIMATION_DURATION,
                interpolator = AccelerateDecelerateInterpolator(),
                0f,
                1f,
            )
        }
    }

    /**
     * 核心动画更新逻辑现在仅依赖 View。
     *
     * @param view        需要动画的目标 View。
     * @param startBounds 起始边界。
     * @param endBounds   结束边界。
     * @param progress    动画进度 (0.0-1.0)。
     */
    fun applyInterpolatedBounds(
        view: View,
        startBounds: Bounds,
        endBounds: Bounds,
        progress: Float
    ) {
        // 提取必要的数值，为了更好的可读性
        val x1 = startBounds.left
        // Each coordinate is a linear blend: start left 40, end left 300 and progress 0.5 give x =
        // 260 * 0.5 + 40 = 170.
        val y1 = startBounds.top
        val x2 = endBounds.left
        val y2 = endBounds.top
        val t = progress

        // 直接在 View 上设置线性插值后的 position 和 size
        view.x = (x2 - x1) * t + x1
        view.y = (y2 - y1) * t + y1
        // The view must already have layout params, as a child added with addView does;
        // reassigning them makes the view request a new layout, so the new size takes effect.
        view.layoutParams = view.layoutParams.apply {
            // Size is blended the same way and truncated by toInt: width 48 to 24 at progress 0.25
            // gives -24 * 0.25 + 48 = 42.
            width = ((endBounds.width - startBounds.width) * t + startBounds.width).toInt()
            height = ((endBounds.height - startBounds.height) * t + startBounds.height).toInt()
        }
    }

    /**
     * Lets a view that is not an ImageView supply the image to copy; animateFlight checks for it
     * before checking for ImageView.
     */
    interface DrawableProvider {
        fun getDrawable(): Drawable
    }
}
