package app.download.web

import android.webkit.WebView

/** Told when a page in the WebView has finished loading. */
fun interface RequestParams {
    fun onPageFinished(view: WebView, url: String)
}
