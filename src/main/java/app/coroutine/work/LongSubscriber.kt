/*
 * Emits SettingsStore's current firstLaunchTime once per call to oOo00O0, and skips the emit when
 * the emitter, cast to oOo00O0_2, is already disposed.
 */
package app.coroutine.work

import app.storage3.SettingsStore
import oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo.oO0O0OOo.oOo00O0.oOo00O0_2
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.o0ooO0O0_2
import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oo00O0OO_2

object LongSubscriber : o0ooO0O0_2<Long> {

    override fun oOo00O0(emitter: oo00O0OO_2<Long>) {
        val e = emitter as oOo00O0_2<Long>
        if (!e.isDisposed()) {
            e.oOo00O0(SettingsStore.getInstance().firstLaunchTime)
        }
    }

}
