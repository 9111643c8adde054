/*
 * Tracks whether a page load hit an error and reports it when the page finishes. Either
 * onReceivedError sets errorFlag to 1, and the shouldOverrideUrlLoading overrides clear it before
 * navigating. onPageFinished then passes errorFlag != 0 to the onPageLoaded hook for subclasses
 * before forwarding to the listener.
 */
package app.download.web

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
    var listener: RequestParams?
) : WebViewClient() {
    var errorFlag: Int = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A null view or url skips both the hook and the listener.
        view ?: return
        url ?: return
        onPageLoaded(view, url, errorFlag != 0)
        listener?.onPageFinished(view, url)
    }

    open fun onPageLoaded(view: WebView?, url: String?, hasError: Boolean) {}

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)

        errorFlag = 1
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(23)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, e: WebResourceError) {
        // Subresource failures are ignored, so only main-frame errors mark the page as failed.
        if (request.isForMainFrame) {
            super.onReceivedError(view, e.errorCode, e.description.toString(), request.url.toString())
            errorFlag = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        view ?: return true
        url ?: return true
        return super.shouldOverrideUrlLoading(view, url)
    }
}
