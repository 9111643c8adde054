package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.game.module.phrase.databinding.PhraseBinding
import app.snapshot.model.Manifest
import phrase.adapter.PhraseAnswerAdapter
import phrase.adapter.PhraseItemAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseObserver<T>(private val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(`object`: T) {
        val manifest = `object` as Manifest
        if (fragment.phraseController == null) {
            fragment.phraseController = PhraseItemAdapter(manifest.tags)
            (fragment.binding as PhraseBinding).itemRecycler.adapter = fragment.phraseController
        } else {
            fragment.phraseController!!.items = manifest.tags
            fragment.phraseController!!.notifyDataSetChanged()
        }
        if (fragment.adapter == null) {
            fragment.adapter = PhraseAnswerAdapter(manifest.labels)
            (fragment.binding as PhraseBinding).answerRecycler.adapter = fragment.adapter
            fragment.adapter?.clickListener = com.mc.cpyr.module_phrase.ui.PhraseItemClickListener()
        } else {
            fragment.adapter!!.items = manifest.labels
            fragment.adapter!!.notifyDataSetChanged()
        }
        fragment.removeCurrentView()
        fragment.loadJob?.cancel()
        fragment.loadJob =
            fragment.scope.launch(block = NetworkSpeedScene(fragment, null))
    }
}
