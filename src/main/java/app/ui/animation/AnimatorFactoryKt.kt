/*
 * Creates and immediately starts a lifecycle-bound jitter animation on a view, either as a plain
 * function or as an extension.
 */
package app.ui.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

/**
 * 创建抖动动画
 */
fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator {
    return JitterAnimator(lifecycle, view).apply { start() }
}

/**
 * Java sees this as jitter, which avoids a JVM signature clash with the plain function.
 */
@JvmName("jitter")
fun View.createJitterAnimator(lifecycle: Lifecycle): BaseAnimator = createJitterAnimator(this, lifecycle)
