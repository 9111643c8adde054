/*
 * Shows the web activity's progress bar for true, and hides it as GONE for false or null.
 */
package app.ui.container.webview

import android.view.View
import androidx.lifecycle.Observer
import app.news.web.NewsWebActivity

class LoadingVisibilityObserver(private val activity: NewsWebActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.binding.progressBar.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
