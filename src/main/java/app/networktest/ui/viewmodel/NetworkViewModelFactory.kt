/*
 * Builds NetworkTestViewModel for a ViewModelProvider; a request for any other class throws
 * IllegalArgumentException.
 */
package app.networktest.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import shared.strings.StringDecoder

class NetworkViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype such as ViewModel is requested, which still receives a
        // NetworkTestViewModel.
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 71))
    }
}
