/*
 * Turns each AdStatus change into one of four empty hooks that subclasses override; other statuses
 * are ignored.
 */
package ad.status.cache

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.lifecycle.ChangeObserver

open class AdStatusListener : ChangeObserver<AdStatus> {
    override fun onChanged(status: AdStatus) {
        status?.let {
            // dispatched on the enum position
            when(it.ordinal){
                3 -> onStatus3()
                4 -> onStatus4()
                6 -> onStatus6()
                7 -> onStatus7()
                else -> Unit
            }
        }
    }

    open fun onStatus3(){}
    open fun onStatus4(){}
    open fun onStatus6(){}
    open fun onStatus7(){}

}
