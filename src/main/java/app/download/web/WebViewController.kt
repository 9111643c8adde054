/*
 * Configures a WebView and publishes its state through observable values for loading progress,
 * page-finished status and a URL to reload. setupWebView installs settings, one of two navigation
 * clients, a download handler and a chrome client that evaluates the given url as script at full
 * progress and opens a system chooser for file inputs. The scheme client lets the WebView load
 * only listed schemes, while the filter client lets navigation proceed only for URLs the deep-link
 * router accepts.
 */
package app.download.web

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.base.core.common.arch.di.AppInjector
import app.base.core.common.arch.resource.Resource
import app.navigation2.DeepLinkRouter
import app.ui.widget.state.view.ext.getActivity
import app.util.strings.codec.StringConcatDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import java.util.Locale
import lib.lifecycle.MutableValue
import lib.lifecycle.ViewModel
import lib.strings.StringDecoder
import support.core.util.function.ValueConsumer

class WebViewController : ViewModel() {

    /**
     * Holds the callback from the latest onShowFileChooser call, replacing any earlier one, so the
     * chooser result can be handed back later.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    val requestCode = 36865

    val pageFinished = MutableValue<Resource<Boolean>>(Resource.SuccessResource(true))
    val progress = MutableValue<Resource<Int>>(Resource.ErrorResource(StringDecoder.decode(byteArrayOf(), 195), null))
    val pendingUrl = MutableValue<Resource<String>>(Resource.ErrorResource(StringDecoder.decode(byteArrayOf(), 182), null))
    val blockedSchemes: List<String> = listOf("http", "https")

    /**
     * On API 26 and above, clears the error flag of a BaseWebViewClient, then loads the URL stored
     * by setPendingUrl; if that Resource has null data, nothing is loaded.
     */
    fun reloadPage(webView: WebView) {
        if (Build.VERSION.SDK_INT >= 26) {
            (webView.webViewClient as? BaseWebViewClient)?.errorFlag = 0
        }
        pendingUrl.get()?.data?.let {
            webView.loadUrl(it)
        }
    }

    fun setPendingUrl(url: String) {
        pendingUrl.set(Resource.SuccessResource(url))
    }

    fun setupWebView(
        webView: WebView,
        url: String?,
        listener: RequestParams?,
        useUrlFilter: Boolean
    ) {
        webView.settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = 2 // WebSettings.LOAD_NO_CACHE
            mixedContentMode = 1 // WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webView.webViewClient = if (useUrlFilter) {
            UrlFilterWebViewClient(listener)
        } else {
            SchemeWebViewClient(listener)
        }
        webView.setDownloadListener(DownloadHandler())
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Every callback reporting 100 marks progress as a success and runs the script
                // step, so the step runs once per such callback.
                if (newProgress == 100) {
                    progress.set(Resource.SuccessResource(100))
                    // once loading completes, the given url is run as a script in the page
                    var script: String? = url
                    if (!script.isNullOrEmpty()) {
                        // A null or empty url skips evaluation; a url lacking the decoded prefix
                        // is rebuilt through StringConcatDecoder before it is evaluated.
                        if (!script.startsWith(StringDecoder.decode(byteArrayOf(), 150))) {
                            script = StringConcatDecoder.decodeAndAppend(byteArrayOf(), 203, StringBuilder(), script)
                        }
                        webView.evaluateJavascript(script, JsResultCallback(this@WebViewController))
                    }
                } else {
                    progress.set(Resource.ProgressResource(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            // For Choosing a file
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                fileCallback = filePathCallback
                // Requires a non-null WebView whose context resolves to an activity, from which
                // the chooser is started with requestCode.
                val activity = webView!!.context!!.getActivity()!!

                val intent = Intent(StringDecoder.decode(byteArrayOf(), 205)).apply {
                    addCategory(ByteStringDecoder.decode(byteArrayOf(), 128))
                    type = StringDecoder.decode(byteArrayOf(), 246)
                }
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(intent, ByteStringDecoder.decode(byteArrayOf(), 46)),
                        requestCode
                    )
                } catch (e: Exception) {
                    Toast.makeText(
                        AppInjector.baseAppComponent.appContext(),
                        ByteStringDecoder.decode(byteArrayOf(), 168),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Returning true tells the WebView that the app owns this request, even when the
                // launch failed and only the toast was shown.
                return true
            }
        })
    }

    inner class SchemeWebViewClient(listener: RequestParams?) : BaseWebViewClient(listener) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view ?: return true
            url ?: return true
            val scheme: String = Uri.parse(url).scheme?.lowercase(Locale.getDefault()) ?: return false

            // schemes in the list are loaded by the WebView itself, all others are intercepted
            return !blockedSchemes.contains(scheme)
        }

        override fun onPageLoaded(view: WebView?, url: String?, hasError: Boolean) {
            if (!hasError) {
                pageFinished.set(Resource.SuccessResource(true))
            } else {
                pageFinished.set(Resource.ErrorResource(StringDecoder.decode(byteArrayOf(), 76), true))
            }
        }
    }

    inner class UrlFilterWebViewClient(listener: RequestParams?) : BaseWebViewClient(listener) {
        inner class UrlCheckCallback : ValueConsumer {
            var allowed = false
            override fun accept(t: Any?) {
                // Throws ClassCastException if the router passes anything other than a Uri.
                val url = t as Uri
                allowed = urlFilter.isDeepLink(url)
            }

        }
        /**
         * Must come before urlFilter because it is passed to the DeepLinkRouter constructor, and
         * Kotlin initializes properties in declaration order.
         */
        val urlChecker = UrlCheckCallback()
        val urlFilter = DeepLinkRouter(urlChecker)
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view ?: return true
            url ?: return true
            // urlChecker.allowed is set through the callback while routing
            urlChecker.allowed = false
            // The base class decides only when route returns nonzero and the callback marked the
            // URL allowed; otherwise true keeps the WebView from loading it. The reset above stops
            // a previous URL's result from carrying over.
            if (urlFilter.route(url) != 0 && urlChecker.allowed) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            return true
        }
    }

}
