package app.ui.core.view.util

import android.content.Context
import app.runtime.invoke.display.StringBuilderDecoder

object DpUtil {
    @JvmStatic
    fun dpToPx(context: Context, value: Float): Int {
        return (value * StringBuilderDecoder.getDisplayMetrics(
            byteArrayOf(),
            43,
            context.applicationContext.resources
        ).density + 0.5f).toInt()
    }
}
