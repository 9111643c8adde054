/*
 * Creates a fresh, empty MutableValue each time it is invoked.
 */
package app.animation.transition.tween

import support.lifecycle.MutableValue

object LazyStateFactory : () -> Any {
    override fun invoke(): Any {
        return MutableValue<Any>()
    }
}
