/*
 * Holds the phrase view model, null until assigned.
 */
package app.phrase.data

import app.phrase.viewmodel.PhraseViewModel

class PhraseUiState {
    var viewModel: PhraseViewModel? = null
}
