/*
 * Adapts a CpuAdInfo entry to the BaseNode display slots: title, subtitle, description, detail,
 * summary, children and footer each read one field of the entry. Selecting the node reports an
 * impression to the SDK and bumps a stored counter.
 */
package app.cpu.ad.feed

import android.view.View
import app.ads.errors.BaseNode
import app.ads.errors.ViewBinder
import app.ads.errors.ImageLoadAction
import app.core.config.ConfigStore
import oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0
import oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O

class CpuAdItem(parentId: String, val adData: CpuAdInfo) : BaseNode(parentId) {

    /**
     * Built once at construction, with one ImageLoadAction per tag in tag order; a null tag list
     * gives no children.
     */
    private val items: List<ViewBinder> = adData.tags?.map {
        ImageLoadAction(it)
    } ?: emptyList()

    override fun getTitle(): CharSequence {
        return adData.format
    }

    override fun getSubtitle(): String {
        return adData.title2
    }

    override fun getDescription(): CharSequence {
        return adData.date
    }

    override fun getDetail(): CharSequence {
        return adData.title
    }

    override fun getSummary(): String {
        return adData.display
    }

    override fun getChildren(): List<ViewBinder> {
        return items
    }

    override fun getFooter(): String {
        // A null category becomes an empty footer.
        return adData.category ?: ""
    }

    override fun onSelected(holder: Any?) {
        // A null or non-View holder returns early, so neither the impression nor the counter is
        // recorded.
        val view = holder as? View ?: return
        adData.cpuData.onImpression(view)
        // The counter is incremented only after the SDK impression call.
        val feedCount = ConfigStore.of(ooOO0O0O(byteArrayOf(), 254))
        feedCount.increment(oOo00O0(byteArrayOf(), 178))
    }
}
