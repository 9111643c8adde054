/*
 * Models animator lifecycle notifications as a closed set of event types that animators publish
 * into a MutableValue. Start and end events carry the Animator that fired them, named events carry
 * a string, and cancel and repeat events carry nothing.
 */
package app.animation.transition.tween

import android.animation.Animator

sealed class AnimationEvent(
    val name: String? = null,
    val animator: Animator? = null,
) {
    abstract fun isStart(): Boolean
    abstract fun isEnd(): Boolean
    abstract fun isNamed(): Boolean

    class AnimationStart(animator: Animator?) : AnimationEvent(animator = animator) {
        override fun isStart(): Boolean = true

        override fun isEnd(): Boolean = false

        override fun isNamed(): Boolean = false
    }

    class AnimationEnd(animator: Animator?) : AnimationEvent(animator = animator) {
        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = true

        override fun isNamed(): Boolean = false
    }

    /**
     * Cancel and repeat return false from all three predicates, so callers can only tell them
     * apart by type.
     */
    class AnimationCancel : AnimationEvent() {
        override fun isEnd(): Boolean = false

        override fun isStart(): Boolean = false

        override fun isNamed(): Boolean = false
    }

    class AnimationRepeat : AnimationEvent() {
        override fun isEnd(): Boolean = false

        override fun isStart(): Boolean = false

        override fun isNamed(): Boolean = false
    }

    class AnimationNamed(name: String) : AnimationEvent(name = name) {
        /**
         * Always true, so isNamed returns true only for this subtype.
         */
        val named: Boolean = true

        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = false

        override fun isNamed(): Boolean = named
    }
}
