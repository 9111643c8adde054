package app.ads.errors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout

/** The news categories' tab strip: it grows with the app's text scale so that scaled tab titles still fit. */
class NewsTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    fun setScale(scale: Float) {
        layoutParams = layoutParams?.apply { height = (48 * resources.displayMetrics.density * scale).toInt() }
    }

    /** Removes every tab. */
    fun oOOoOOo() = removeAllTabs()

    /** A new tab, not yet added. */
    fun oOOo0OOo(): Tab = newTab()

    /** Adds [tab], selected when [selected]. */
    fun oooO0oo0(tab: Tab, selected: Boolean) = addTab(tab, selected)

    /** The tabs added so far. */
    val oOO00ooO_4: List<Tab> get() = List(tabCount) { getTabAt(it)!! }
}

/** A tab's own title view. */
var TabLayout.Tab.oO0O0OOo: View?
    get() = customView
    set(value) {
        setCustomView(value)
    }

/** Redraws the tab with its title view. */
fun TabLayout.Tab.oooOOooO() {
    setCustomView(customView)
}
