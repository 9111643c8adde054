package app.game.core.phrase.page

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** A new puzzle follows a solved one: answers are taken again. */
class CounterObserver(private val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.phraseViewModel.isInitialized = false
    }
}
