/*
 * Builds view models for the lifecycle provider, creating an AdActionHandler with a new
 * ValueHolder and throwing IllegalArgumentException for other classes.
 */
package app.ad.action

import app.storage.holder.ValueHolder
import lib.lifecycle.ViewModel
import lib.lifecycle.ViewModelProvider
import lib.text.StringDecoder

class TypedValueFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches requests for any supertype of AdActionHandler.
        if (modelClass.isAssignableFrom(AdActionHandler::class.java)) {
            return AdActionHandler(ValueHolder()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 189))
    }
}
