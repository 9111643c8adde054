/*
 * Logs each ad result and forwards true to the wrapped callback only when the status ordinal is 6
 * or 7; any other status forwards nothing.
 */
package app.splash.ad

import app.ad.core.loader2.base.result.AdResult
import app.media.model.ResultCallback2
import app.open.splash.sdk.Repository
import oO0oo0o0.oooO00o0.oOo00O0

class StateCallback<T>(val cont: ResultCallback2<Boolean>) : ResultCallback2<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        Repository.newRequestFragment().logDebug(oOo00O0.ooOO0O0O(byteArrayOf(), 82) + result)
        val ordinal = result.status.ordinal
        if (ordinal == 6 || ordinal == 7) {
            cont.accept(true)
        }
    }
}
