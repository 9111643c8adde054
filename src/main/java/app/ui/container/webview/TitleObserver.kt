/*
 * Observer that sets the web activity's title; null or empty values keep the title already shown.
 */
package app.ui.container.webview

import androidx.lifecycle.Observer
import app.news.web.NewsWebActivity

class TitleObserver(private val activity: NewsWebActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (!value.isNullOrEmpty()) {
            activity.binding.titleView.text = value
        }
    }
}
