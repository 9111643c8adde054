/*
 * Observes titles by handing each change to a TitleObserver built for the same activity.
 */
package core.lib.feature.news.ui.web

import androidx.lifecycle.Observer
import app.news.web.NewsWebActivity
import app.ui.container.webview.TitleObserver

class SharedTitleObserver(activity: NewsWebActivity) : Observer<String?> by TitleObserver(activity)
