/*
 * Supplies SharedStore instances to a ViewModelProvider; any other requested class makes create
 * throw IllegalArgumentException instead of returning.
 */
package app.registry.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.text.codec.core.ByteStringDecoder

class StoreFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of SharedStore.
        if (modelClass.isAssignableFrom(SharedStore::class.java)) {
            return SharedStore() as T
        }
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 171))
    }
}
