package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.snapshot.model.Snapshot
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** Puzzles still to solve before the award can be taken; the submit button opens at none. */
class PhraseCountObserver(private val fragment: PhraseFragment) : Observer<Snapshot> {
    override fun onChanged(value: Snapshot) {
        val remaining = maxOf(value.stats.limit - value.stats.hits, 0)
        fragment.remainingCount = remaining
        fragment.binding.submitButton.isEnabled = remaining == 0
    }
}
