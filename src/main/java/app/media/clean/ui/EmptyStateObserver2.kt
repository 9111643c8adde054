/*
 * Reloads the owner's items from the current gallery session whenever the category changes, then
 * shows either the empty view or the list with its footer. An empty result also sends an analytics
 * event. The owner's model and binding must be a GalleryViewModel and a FragmentSortBinding, or
 * the casts fail.
 */
package app.media.clean.ui

import android.view.View
import app.core.util.text.codec.TextDecoder
import app.analytics.events.AnalyticsReporter
import app.viewmodel.GalleryViewModel
import app.media.model.Category
import app.media.main.databinding.FragmentSortBinding
import support.lifecycle.ChangeObserver
import common.text.StringDecoder

class EmptyStateObserver2<T>(@JvmField val owner: SortFragment) : ChangeObserver<Category?> {

    override fun onChanged(category: Category?) {
        // The category argument is never read; a missing session leaves items null.
        owner.items = (owner.mModel as GalleryViewModel).currentSession?.items
        val currentItems = owner.items
        // No items: show the empty view and hide the list and its footer
        if (currentItems == null || currentItems.isEmpty()) {
            val item = (owner.mModel as GalleryViewModel).let { viewModel ->
                viewModel.selectedIndex
            }
            val feature = TextDecoder.decode(byteArrayOf(), 73)
            // Selected indexes 2 and 4 each pick their own variant label; any other index uses the
            // fallback.
            val variant = when (item) {
                2 -> TextDecoder.decode(byteArrayOf(), 6)
                4 -> StringDecoder.decode(byteArrayOf(), 231)
                else -> StringDecoder.decode(byteArrayOf(), 41)
            }
            AnalyticsReporter.trackPurchase(
                feature,
                variant
            )

            (owner.mBinding as FragmentSortBinding).emptyView.visibility = View.VISIBLE

            (owner.mBinding as FragmentSortBinding).listView.visibility = View.GONE

            (owner.mBinding as FragmentSortBinding).footerView.visibility = View.GONE

        } else {
            (owner.mBinding as FragmentSortBinding).emptyView.visibility = View.GONE

            (owner.mBinding as FragmentSortBinding).listView.visibility = View.VISIBLE

            (owner.mBinding as FragmentSortBinding).footerView.visibility = View.VISIBLE

        }

        // Runs in both branches, reapplying the filter with the first selected id converted to
        // Int.
        owner.applyFilter(owner.selectedIds[0].toInt())
    }
}
