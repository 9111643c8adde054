package app.clean.fragment.callbacks

import android.view.View
import android.widget.LinearLayout
import app.media.model.ItemLimit
import app.clean.data.model.MediaItem
import app.analytics.events.AnalyticsReporter
import app.model.contact.SearchResult
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.view.support.StringBuilderDecoder
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import oO0oo0o0.oo0o0oo0.ooo0oooo

class CleanListObserver<T>(@JvmField val fragment: TxCleanFragment) : ooo0oooo<T> {
    override fun onChanged(value: T) {
        val limit = value as ItemLimit
        val controller = fragment.cleanController
        controller.bind(controller.host, limit)
        val items = limit.target?.items ?: return
        for (category in items) {
            if (category.type?.equals(1) != true) {
                fragment.mainPanel.updateTags(category.type ?: continue, category)
                continue
            }
            val panel = fragment.mainPanel
            val onSections = ListUpdater(this)
            val size = category.updatedAt
            val grade = if (size < 1024000L) TxUiHelper.GRADE.Perfect
            else if (size < 52428800L) TxUiHelper.GRADE.Health else TxUiHelper.GRADE.Warn
            if (grade == TxUiHelper.GRADE.Perfect) {
                // Nothing worth cleaning: report it and show the perfect state instead of the list
                val sourceType = panel.count
                val event = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 134)
                val label = if (sourceType != 2) {
                    if (sourceType != 4) {
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 41)
                    } else {
                        oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 231)
                    }
                } else {
                    ByteStringDecoder.decode(byteArrayOf(), 6)
                }
                AnalyticsReporter.trackEvent(event, label)
                panel.binding.listLayout.visibility = View.GONE
                panel.binding.perfectView.visibility = View.VISIBLE
                continue
            }
            val listLayout: LinearLayout = panel.binding.listLayout
            StringBuilderDecoder.setVisibilityChecked(byteArrayOf(), 182, listLayout, 0)
            panel.binding.perfectView.visibility = View.GONE
            panel.searchResults.clear()
            // One section per group type, in the order the groups first appear
            val grouped = category.items?.groupBy { it.discNumber }
            if (grouped != null) {
                for (entry in grouped) {
                    val groupType = entry.key as Int
                    val titles = panel.itemState
                    val title = when (groupType) {
                        1 -> titles?.phone
                        4 -> titles?.street
                        else -> titles?.city
                    }
                    val files = ArrayList<MediaItem>()
                    var totalSize = 0L
                    for (item in entry.value) {
                        totalSize += item.sizeBytes
                        files.add(item)
                    }
                    panel.searchResults.add(SearchResult(title = title ?: "", timestamp = totalSize, items = files))
                }
            }
            panel.headerAdapter.items = panel.searchResults
            onSections.invoke(panel.searchResults)
            panel.headerAdapter.notifyDataSetChanged()
        }
    }
}
