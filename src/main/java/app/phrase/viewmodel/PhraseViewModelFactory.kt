/*
 * Supplies PhraseViewModel instances to a ViewModelProvider. A request for that class or any of
 * its supertypes returns a new PhraseViewModel, and any other class throws
 * IllegalArgumentException.
 */
package app.phrase.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PhraseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 31)
        )
    }
}
