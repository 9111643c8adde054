/*
 * Keeps one NewsListener for the view model's lifetime and builds news widget params with
 * allowDetailShowLock enabled, attaching that listener, so every params object built here reports
 * through it.
 */
package app.news.feed.ui.fragment

import app.base.BaseViewModel
import codec.strings.StringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams

class NewsViewModel : BaseViewModel() {
    val listener = NewsListener()
    fun buildParams(): DPWidgetNewsParams {
        val newsParams = DPWidgetNewsParams.obtain()
        newsParams.allowDetailShowLock(true).listener(listener)
        return newsParams
    }

    companion object {
        init {
            // Decodes a protected string once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 89)
        }
    }
}
