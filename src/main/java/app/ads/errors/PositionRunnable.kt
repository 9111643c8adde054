/*
 * Rx Action that takes the first pending id from the presenter and publishes it as the selected
 * position only when it is a non-negative number.
 */
package app.ads.errors

import io.reactivex.rxjava3.functions.Action

class PositionRunnable(private val presenter: ItemListPresenter) : Action {
    override fun run() {
        val idsStore = presenter.pendingIds
        var pos: Int? = null
        if (!idsStore.ids.isEmpty()) {
            try {
                // The id is removed even if it is rejected afterwards. For example, 3.7 becomes 3,
                // while -2 or a non-numeric entry is consumed and ignored.
                val first = idsStore.ids.pop()
                val parsed = (first as? Number)?.toInt()
                val candidate = parsed ?: -1
                if (candidate >= 0) {
                    pos = candidate
                }
            } catch (_: Exception) {
                // 忽略
            }
        }
        // When the store is empty, the id is rejected, or an exception occurs, selectedPosition
        // keeps its previous value.
        if (pos != null) {
            presenter.selectedPosition.value = pos
        }
    }
}
