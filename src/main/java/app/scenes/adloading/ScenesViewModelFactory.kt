/*
 * Builds ScenesViewModel for ViewModelProvider and throws IllegalArgumentException for any other
 * requested class.
 */
package app.scenes.adloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scenes.adloading.ScenesViewModel

class ScenesViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of ScenesViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        } else {
            throw IllegalArgumentException(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 236))
        }
    }
}
