package app.ad.manage.impl.loader.callback

import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * The load callback's base: the ad callback base ([app.ad.callback.AdCallbackBase], its status flags and timer) under
 * the names that the callback loader uses; the loader answers the SDK's load success and end.
 */
abstract class AdCallbackBase : app.ad.callback.AdCallbackBase() {

    fun setTimer(millis: Long) = startTimer(millis)

    fun elapsedTime(): Long = elapsedMillis()

    fun matchAndCall(status: AdStatus, msg: String = "") = notifyStatus(status, msg)

    abstract fun loadSuccess(p: ADParam?)

    abstract fun finish()

    abstract fun timeOut()

    override fun onTimeout() = timeOut()
}
