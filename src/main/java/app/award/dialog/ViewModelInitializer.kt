/*
 * Builds a new FlyAnimationConfig on each call and serves as GiftBigDialog's lazy initializer.
 */
package app.award.dialog

import app.animation.transition.FlyAnimationConfig

internal object ViewModelInitializer: Function0<FlyAnimationConfig> {

    override fun invoke(): FlyAnimationConfig {
        return FlyAnimationConfig();
    }
}
