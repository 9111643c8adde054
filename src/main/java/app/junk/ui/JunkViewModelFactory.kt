/*
 * Supplies JunkViewModel to ViewModelProvider. Any class it cannot stand in for throws.
 */
package app.junk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.strings.StringDecoder

class JunkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes when a supertype of JunkViewModel is requested.
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JunkViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 22))
    }
}
