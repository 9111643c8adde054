package app.animation.transition.tween

import framework.lifecycle.MutableValue

object LazyStateFactory : () -> Any {
    override fun invoke(): Any {
        return MutableValue<Any>()
    }
}
