/*
 * When run, removes all child views from the given WebView, including a container added by
 * AdLayoutRunnable.
 */
package ads.h5.webview

import android.webkit.WebView

/**
 * 移除 WebView 中所有子视图的任务。
 */
class WebViewCleaner(private val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
