/*
 * Observer that copies each progress value to the web activity's bar, using
 * WebViewModel.DEFAULT_PROGRESS for null.
 */
package app.ui.container.webview

import androidx.lifecycle.Observer
import app.news.web.NewsWebActivity

class ProgressObserver(private val activity: NewsWebActivity) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        activity.binding.progressBar.progress = value ?: WebViewModel.DEFAULT_PROGRESS
    }
}
