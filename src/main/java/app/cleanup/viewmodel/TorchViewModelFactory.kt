/*
 * Builds a CoolDownViewModel for any requested class it can be assigned to.
 */
package app.cleanup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder

class TorchViewModelFactory : ViewModelProvider.Factory {

    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check accepts CoolDownViewModel or any of its supertypes, such as ViewModel. Any
        // other class throws.
        if (!modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 51))
        }
        return CoolDownViewModel() as T
    }
}
