package app.game.core.phrase.page

import android.widget.Toast
import androidx.lifecycle.Observer
import app.game.core.phrase.R
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** Tells the player whether the answer was right (1) or wrong (2); a wrong one leaves its cell again. */
class ModeObserver(private val fragment: PhraseFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        val right = value == 1
        if (!right) {
            fragment.phraseViewModel.eventLiveData.value?.let {
                it.note = null
                fragment.phraseController?.notifyItemChanged(it.count ?: 0)
            }
        }
        Toast.makeText(
            fragment.requireContext(),
            if (right) R.string.game_phrase_right else R.string.game_phrase_wrong,
            Toast.LENGTH_SHORT
        ).show()
    }
}
