/*
 * Holds an options screen's Span state and a stream of Span values, with a Factory that builds it.
 */
package app.viewmodel

import app.base.binding.BaseLandingViewModel
import app.model.contact.Span
import oO0oo0o0.oo0o0oo0.o00o00oo
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2
import oO0oo0o0.oo0o0oo0.ooO0oo0o

class OptionsViewModel : BaseLandingViewModel() {
    var state = Span()
    var historyLiveData: o0ooO0O0_2<Span> = o0ooO0O0_2<Span>()

    companion object {
        init {
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 228)
        }
    }

    class Factory() : o00o00oo.oooO0oo0 {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ooO0oo0o> oOo00O0(modelClass: Class<T>): T {
            // Whatever modelClass is requested, a new OptionsViewModel comes back; the erased cast
            // does not check it.
            return OptionsViewModel() as T
        }
    }
}
