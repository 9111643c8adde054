package app.scenes.adloading

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.media.model.ResultCallback
import app.net.log.NetLog
import app.common.call.shared.helpers.CallHelpers

class AdLoadingResultConsumer<T>(
    val outer: AdLoadingTask,
    val continuation: Continuation<Any?>,
) : ResultCallback<T> {
    override fun accept(it: T) {
        it as Boolean

        NetLog.logInfo(
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 235),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 184) + it
        )
        val activity = outer.`this$0`
        val loaded = CallHelpers.unboxFlag(byteArrayOf(), 59, it)
        // While the dialog is still pending, keep the result for it to resume later
        if (activity.viewModel.adLoadedLiveData.value == true) {
            activity.adLoaded = true
            activity.result = loaded
        } else {
            continuation.resume(loaded)
        }
    }
}
