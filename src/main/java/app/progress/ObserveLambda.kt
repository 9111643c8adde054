package app.progress

import support.lifecycle.LifecycleOwnerRef
import support.lifecycle.MutableValue
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class ObserveLambda(
    val lifecycleOwner: LifecycleOwnerRef,
    val goldView: MySelfGoldView,
    defaultGold: Float
) : Function1<MutableValue, Unit> {

    override fun invoke(event: MutableValue) {
        event.ooOooo0o(lifecycleOwner, GoldChangeObserver<Any>(this))
    }
}
