package app.ads.errors

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The news categories' tab strip: it grows with the app's text scale so that scaled tab titles still fit. */
class NewsTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    fun setScale(scale: Float) {
        layoutParams = layoutParams?.apply { height = (48 * resources.displayMetrics.density * scale).toInt() }
    }
}
