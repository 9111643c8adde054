/*
 * Pushes each emitted Manifest into the fragment's two lists: tags go to the item list and labels
 * to the answer list. On the first emission it creates both adapters and attaches them to the
 * RecyclerViews, and on later emissions it only swaps their data and refreshes. Because the
 * adapters live on the fragment, they are reused across emissions. After the lists are updated, it
 * clears the current view and restarts the fragment's load job.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.game.core.phrase.databinding.PhraseBinding
import app.snapshot.model.Manifest
import phrase.adapter.PhraseAnswerAdapter
import phrase.adapter.PhraseItemAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(`object`: T) {
        // T is not used; every emitted value is treated as a Manifest.
        val manifest = `object` as Manifest
        if (fragment.phraseController == null) {
            fragment.phraseController = PhraseItemAdapter(manifest.tags)
            (fragment.binding as PhraseBinding).itemRecyclerView.adapter = fragment.phraseController
        } else {
            fragment.phraseController!!.items = manifest.tags
            fragment.phraseController!!.notifyDataSetChanged()
        }
        if (fragment.adapter == null) {
            fragment.adapter = PhraseAnswerAdapter(manifest.labels)
            (fragment.binding as PhraseBinding).answerRecyclerView.adapter = fragment.adapter
            // The click listener is attached only once, when the answer adapter is first created,
            // so later emissions keep the same listener.
            fragment.adapter?.clickListener = fragment.PhraseItemClickListener()
        } else {
            fragment.adapter!!.items = manifest.labels
            fragment.adapter!!.notifyDataSetChanged()
        }
        fragment.removeCurrentView()
        // The previous load job is cancelled before the new one is stored, so at most one job
        // started by this observer is running.
        fragment.loadJob?.cancel()
        fragment.loadJob =
            fragment.lifecycleScope.launch(block = NetworkSpeedScene(fragment, null))
    }
}
