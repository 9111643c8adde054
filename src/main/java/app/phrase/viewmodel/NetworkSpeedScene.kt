/*
 * As a coroutine body, waits the given delay, or five seconds when none is given, then lays an
 * answer marker over the current item. Positions are read in window coordinates and made relative
 * to the fragment's root; the marker replaces the fragment's current view, and without an item or
 * root the run ends unchanged.
 */
package app.phrase.viewmodel

import android.view.ViewGroup
import android.widget.ImageView
import app.game.module.phrase.PhraseDrawables
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** After a while without an answer, points at the right choice with a marker laid over the page. */
class NetworkSpeedScene(private val fragment: PhraseFragment, private val delayMs: Long?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs ?: 5000L)
        val target = fragment.findCurrentItemView() ?: return
        val root = fragment.view as? ViewGroup ?: return
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        val marker = ImageView(root.context).apply {
            setImageResource(PhraseDrawables.phrase_icon_answer_sel)
            x = (at[0] - origin[0]).toFloat()
            // Example: an item at (120, 400), 80 high, under a root at (0, 100) puts the marker at
            // (120, 340).
            y = (at[1] - origin[1] + target.height / 2).toFloat()
        }
        fragment.removeCurrentView()
        (root.parent as? ViewGroup ?: root).addView(marker, target.width, target.height)
        fragment.currentView = marker
    }
}
