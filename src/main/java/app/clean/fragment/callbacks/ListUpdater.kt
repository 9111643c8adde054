/*
 * Casts each delivered value to a result list, writes the list and its timestamp totals into the
 * OptionsViewModel state, then pushes that same state object through historyLiveData.
 */
package app.clean.fragment.callbacks

import app.model.contact.SearchResult
import app.viewmodel.OptionsViewModel
import com.vellafen.module.tx.TxCleanFragment
import kotlin.jvm.internal.Lambda

// Refills the view model's state with the given results, recomputes its two sums and publishes it.
class ListUpdater(@JvmField val outer: CleanListObserver<*>) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val items = value as ArrayList<SearchResult>
        with(outer.fragment) {
            @Suppress("UNUSED_VARIABLE")
            val noneType = TxCleanFragment.NONE_TYPE
            with(mModel as OptionsViewModel) {
                state.run {
                    this.items = ArrayList()
                    end = 0L
                    start = 0L
                    // The bare name items here is the local list, which shadows state.items, so
                    // timestamps 3 and 5 set both end and start to 8.
                    items.forEach { item ->
                        end += item.timestamp
                        start += item.timestamp
                    }
                    this.items?.clear()
                    this.items?.addAll(items)
                }
                historyLiveData.value = state
            }
        }
    }
}
