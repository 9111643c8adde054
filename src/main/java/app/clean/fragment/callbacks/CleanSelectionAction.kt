/*
 * Keeps the view model's state in step with a toggled SearchResult. state.start keeps a running
 * total of item timestamps, state.items holds the selected items, and the whole state is then
 * republished to historyLiveData.
 */
package app.clean.fragment.callbacks

import app.model.contact.SearchResult
import app.viewmodel.OptionsViewModel
import com.vellafen.module.tx.TxCleanFragment

class CleanSelectionAction(
    private val fragment: TxCleanFragment
) : Function2<Boolean, SearchResult, Unit> {
    override fun invoke(selected: Boolean, item: SearchResult) {
        val optionsViewModel = fragment.mModel as OptionsViewModel
        if (selected) {
            val state = optionsViewModel.state
            // The timestamp is added on every select, for example start 10 with timestamp 5 gives
            // 15.
            state.start = state.start + item.timestamp
            // Removing before adding keeps a single copy and moves it to the end of the list.
            if (state.items?.contains(item) == true) {
                optionsViewModel.state.items?.remove(item)
            }
            optionsViewModel.state.items?.add(item)
        } else {
            val state = optionsViewModel.state
            // Deselecting subtracts the timestamp, so 15 with timestamp 5 returns to 10.
            state.start = state.start - item.timestamp
            if (state.items?.contains(item) == true) {
                optionsViewModel.state.items?.remove(item)
            }
        }
        // The same state object is assigned again so that observers of historyLiveData are
        // notified.
        optionsViewModel.historyLiveData.value = optionsViewModel.state
    }
}
