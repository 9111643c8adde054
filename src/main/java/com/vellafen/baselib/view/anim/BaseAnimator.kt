package com.vellafen.baselib.view.anim

import android.animation.Animator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** An animator that follows a lifecycle: paused with it, resumed with it, cancelled when it is destroyed. */
abstract class BaseAnimator(open val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private var animator: Animator? = null

    abstract fun createAnimator(): Animator

    /** The animation as it stands: the running one, or a new one that isn't running. */
    fun animator(): Animator = animator ?: createAnimator()

    fun start() {
        cancel()
        animator = createAnimator().also { it.start() }
        lifecycle.addObserver(this)
    }

    fun stop() {
        animator?.end()
        cancel()
    }

    fun cancel() {
        animator?.cancel()
        animator = null
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        animator?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        animator?.resume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
    }
}
