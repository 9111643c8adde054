/*
 * Mirrors a WebView's page-load events into the WebViewModel's observable values and logs a debug
 * entry at each event. A start sets loading and ready, a finish clears loading and copies the
 * title, and a main-frame error sets ready to false. That false holds until the next page starts.
 */
package app.ui.container.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.main.common.core.data.CastLog
import app.main.common.core.logging.d

class PageWebViewClient(private val viewModel : WebViewModel) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        CastLog.d(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 230),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 68)
        )
        viewModel.loading.value = true
        // Reset on every start, so an error from the previous page does not carry over.
        viewModel.ready.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        CastLog.d(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 53),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 182)
        )
        viewModel.loading.value = false

        view?.let {
            viewModel.title.value = view.title
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        CastLog.d(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 84),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 163) + url
        )

        // Every link with a non-null view and URL loads in this same WebView; returning true keeps
        // the system from handling it elsewhere.
        if (view != null && url != null) {
            view.loadUrl(url)
            return true
        }

        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        CastLog.d(
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 146),
            oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 152)
        )

        request?.let {
            // Failed subresources such as images leave the page marked ready; only main-frame
            // failures count.
            if (request.isForMainFrame()) {
                viewModel.ready.value = false
            }
        }
    }
}
