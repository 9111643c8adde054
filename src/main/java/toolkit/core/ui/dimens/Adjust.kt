package toolkit.core.ui.dimens

import android.content.res.Resources

/** This px size with [dp] added (in px). */
fun Int.adjust(dp: Int): Int = this + (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
