/*
 * Forwards each load-progress update, which WebView reports from 0 to 100, into the view model's
 * progress value.
 */
package app.ui.container.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private val viewModel: WebViewModel) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }
}
