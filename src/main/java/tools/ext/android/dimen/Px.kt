package tools.ext.android.dimen

import android.content.Context

/** [dp] in px on this context's display. */
fun Context.toPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
