package app.ui.container.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.base.BaseViewModel
import support.value.MutableValue

class WebViewModel : BaseViewModel() {

    val title = MutableValue<String>()
    val loading = MutableValue<Boolean>()
    val progress = MutableValue<Int>()  // 0 ~ 100 progress
    val ready = MutableValue<Boolean>()  // true: ready, false: error

    companion object {
        const val DEFAULT_PROGRESS = 0

        private val TAG = oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 74)
    }

    fun loadPage(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    fun initializeWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
    }

    // No ad unit is known for this page in this copy: the slot stays empty.
    fun addAdViewToActivity(activity: android.app.Activity, container: ViewGroup) {
        container.visibility = View.GONE
    }
}
