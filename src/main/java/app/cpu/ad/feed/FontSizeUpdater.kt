/*
 * Callback that, on each accept, sets the loader's client font size from the stored font-size
 * level.
 */
package app.cpu.ad.feed

import android.view.View
import app.ads.connect.ConnectInfoHolder
import com.baidu.mobads.sdk.api.CpuLpFontSize
import oO0oo0o0.oOOo0OOo.oo0oo0.oOo00O0

class FontSizeUpdater(private val holder: AbstractCpuAdLoader) : oOo00O0<View> {
    override fun accept(view: View) {
        val value = holder.lazyAdClient
        val type = ConnectInfoHolder.instance().fontSizeLevel()
        // Levels 1, 2 and 3 map to rising sizes; level 2 and any other level, such as 0 or 5, give
        // EXTRA_LARGE.
        value.fontSize = when (type) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }

}
