/*
 * Takes an o0ooO0O0_2, observes it for the life of RedPacketDialog's view, and passes each value
 * to RedPacketAmountObserver.
 */
package app.dialog.handlers

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

class RedPacketDataLambda(val dialog: RedPacketDialog) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        (p1 as o0ooO0O0_2<Any>).observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<Any>(this))
    }
}
