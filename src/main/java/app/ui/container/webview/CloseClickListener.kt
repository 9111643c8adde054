/*
 * Click listener that finishes the web activity on every click.
 */
package app.ui.container.webview

import android.view.View
import app.news.web.NewsWebActivity

class CloseClickListener(private val activity: NewsWebActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
