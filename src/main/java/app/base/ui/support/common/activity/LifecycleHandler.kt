package app.base.ui.support.common.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.processors.BehaviorProcessor

/** Binds Rx chains to an activity's life: [mapper] ends a chain once the activity is destroyed. */
class LifecycleHandler(owner: LifecycleOwner) : DefaultLifecycleObserver {
    private val destroyed = BehaviorProcessor.create<Unit>()

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        destroyed.onNext(Unit)
    }

    fun <T : Any> mapper(): FlowableTransformer<T, T> = FlowableTransformer { it.takeUntil(destroyed) }
}
