/*
 * Switches the news page between its web view and its reload layout whenever the ready flag
 * changes.
 */
package core.lib.feature.news.ui.web

import android.view.View
import androidx.lifecycle.Observer
import app.news.web.NewsWebActivity

class ReadyObserver(private val activity: NewsWebActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only false counts as failure, so null and true both show the web view and hide reload.
        val failed = value == false
        activity.binding.reloadLayout.root.visibility = if (failed) View.VISIBLE else View.GONE
        activity.binding.reloadLayout.reloadButton.visibility = if (failed) View.VISIBLE else View.GONE
        activity.binding.webView.visibility = if (failed) View.INVISIBLE else View.VISIBLE
    }
}
