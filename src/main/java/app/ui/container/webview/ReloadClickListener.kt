/*
 * Click listener that reloads the web activity's current page on every click.
 */
package app.ui.container.webview

import android.view.View
import app.news.web.NewsWebActivity

class ReloadClickListener(private val activity: NewsWebActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.webView.reload()
    }
}
