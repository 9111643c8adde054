package ads.embed.interrupt

import android.content.Context
import android.webkit.WebView
import app.download.web.RequestParams
import shared.web.WebConfig

/** Takes over a web page: attached to its WebView before loading, told when the page has finished. */
interface InterruptHandler : RequestParams {
    fun onAttach(context: Context, useSystemWebView: WebConfig, webView: WebView)
}
