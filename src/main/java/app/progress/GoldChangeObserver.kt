/*
 * Observer that copies a named AnimationEvent's name into the owner's gold text.
 */
package app.progress

import app.animation.transition.tween.AnimationEvent
import support.lifecycle.ChangeObserver

// 观察数据变化并刷新金币文本
class GoldChangeObserver<T>(
    val owner: ObserveLambda,
) : ChangeObserver<AnimationEvent> {
    override fun onChanged(value: AnimationEvent) {
        // 满足条件时更新金币文本
        (value as AnimationEvent).apply {
            // Events whose isNamed() is false leave the text unchanged.
            if (this.isNamed())
                owner.goldView.myselfGold.text = "${this.name}"
        }

    }
}
