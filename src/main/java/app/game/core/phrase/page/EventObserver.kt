package app.game.core.phrase.page

import androidx.lifecycle.Observer
import app.snapshot.model.Tag
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** Shows the chosen answer in its cell of the grid. */
class EventObserver(private val fragment: PhraseFragment) : Observer<Tag> {
    override fun onChanged(value: Tag) {
        fragment.phraseController?.notifyItemChanged(value.count ?: return)
    }
}
