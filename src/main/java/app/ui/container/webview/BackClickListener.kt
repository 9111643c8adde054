/*
 * Click listener that calls the web activity's goBackOrFinish on every click.
 */
package app.ui.container.webview

import android.view.View
import app.news.web.NewsWebActivity

class BackClickListener(private val activity: NewsWebActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.goBackOrFinish()
    }
}
