// Stands in for the obfuscated androidx.lifecycle ViewModelProvider (its Factory) and ViewModel names.
package oO0oo0o0.oo0o0oo0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

typealias ooO0oo0o = ViewModel

interface o00o00oo {
    interface oooO0oo0 : ViewModelProvider.Factory {
        fun <T : ooO0oo0o> oOo00O0(modelClass: Class<T>): T

        override fun <T : ViewModel> create(modelClass: Class<T>): T = oOo00O0(modelClass)
    }
}
