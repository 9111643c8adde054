package app.ad.impl.loader.result

import com.vimedia.ad.common.ADParam

/** A loaded ad handed to a task: its result code and the ad item, locked while a task holds it. */
class AdResult(val code: Int, val param: ADParam?) {

    /** Gives the ad item back to the cache. */
    fun release() {
        param?.setLockStatus(0)
    }
}
