/*
 * Reacts to each AnimationEvent for a flying image. A named event's name is converted to a float,
 * reported to the callback and used to interpolate the image view between the start and end
 * bounds. Start and end events are forwarded, and the end event also removes the view from its
 * container.
 */
package app.animation.transition

import app.common.util.crypto.strings.StringCipher
import app.animation.transition.tween.AnimationEvent
import com.base.lib.core.util.log.LogUtil
import support.lifecycle.ChangeObserver
import core.strings.StringDecoder

internal class TransitionObserver<T>(val transitionState: TransitionLambda) : ChangeObserver<AnimationEvent> {
    override fun onChanged(value: AnimationEvent) {
        value.run {
            // Checks run in order and the first match wins; an event matching none of the three is
            // ignored.
            when {
                isNamed() -> {
                    name?.run {
                        try {
                            // The same converted number drives both the callback update and the
                            // bounds interpolation.
                            transitionState.callback?.update(toFloat())
                            FlyAnimator.applyInterpolatedBounds(
                                transitionState.imageView,
                                transitionState.startAnimation,
                                transitionState.endAnimation,
                                toFloat()
                            )

                        } catch (e: Exception) {
                            // A conversion or layout failure is only logged with the exception
                            // message, so a bad frame is skipped instead of stopping later events.
                            LogUtil.logger(StringCipher.decode(byteArrayOf(), 106))
                                .error(StringDecoder.decode(byteArrayOf(), 145) + e.message)
                        }
                    }
                }
                isStart() -> transitionState.callback?.onAnimationStart(animator!!)
                isEnd() -> {
                    // Removal happens before the end callback, so the listener sees the view
                    // already gone.
                    transitionState.container.removeView(transitionState.imageView)
                    transitionState.callback?.onAnimationEnd(animator!!)
                }
            }

        }
    }

}
