package ads.fragment.factory

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ads.config.remote.response.ad.AdItem
import app.download.web.DownloadHandler
import app.ads.dialog.presenter.ReportTask
import app.navigation2.DeepLinkRouter
import kotlinx.coroutines.launch
import core.text.StringDecoder
import core.ui.activity.BaseActivity
import app.core.base.fragment.BaseBindingFragment as BaseFragment
import app.core.common.base.infra.log.ConfigStore
import app.util.text.codec.ByteStringDecoder
import oo0o0oo0.oOo00O0.oOo00O0.o0ooo00O.oO0O0OOo as Callback2

/**
 * 在 WebView 中承载广告落地页；跳转结果交由 ReportTask 处理后关闭所在 Activity。
 */
class WebViewFragment : BaseFragment() {

    private lateinit var webView: WebView
    private var pageClient: UrlInterceptClient? = null
    lateinit var adItem: AdItem

    private val urlListener: Callback2<Int?> = object : Callback2<Int?> {
        override fun accept(code: Int?) {
            ConfigStore.getLogger(StringDecoder.decode(byteArrayOf(), 234))
                .log(StringDecoder.decode(byteArrayOf(), 213) + code)
            // 路由结果码换算为上报状态
            val attempt = when (code) {
                0 -> 1
                2 -> 3
                else -> 2
            }
            ReportTask(adItem).apply { this.attempt = attempt }.run()
            (activity as? BaseActivity)?.finish()
        }
    }

    override fun getLayoutRes(): Int = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        webView = WebView(requireContext())
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return webView
    }

    override fun initLayout() {
        val settings = webView.settings
        settings.setBlockNetworkImage(false)
        settings.setUseWideViewPort(true)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        pageClient = UrlInterceptClient(urlListener)
        webView.webViewClient = pageClient!!
        webView.webChromeClient = WebChromeClient()
        webView.setDownloadListener(DownloadHandler())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::adItem.isInitialized) {
            (activity as? BaseActivity)?.finish()
            return
        }
        val url = adItem.url
        val client = pageClient
        val loadInPage = if (client != null) {
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                null
            }
            client.deepLinkRouter.isDeepLink(uri)
        } else {
            false
        }
        if (loadInPage) {
            webView.loadUrl(url)
        } else {
            scope.launch {
                pageClient?.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }

    /**
     * 拦截 WebView 内的跳转：由 DeepLinkRouter 判定，可留在页内的交给 WebView，其余把结果码回调出去。
     */
    private class UrlInterceptClient(private val callback: Callback2<Int?>) : WebViewClient() {

        private val navigationFlagListener = NavigationFlagListener()
        val deepLinkRouter = DeepLinkRouter(navigationFlagListener)

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            ConfigStore.getLogger(StringDecoder.decode(byteArrayOf(), 133))
                .log(ByteStringDecoder.decode(byteArrayOf(), 221) + url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            ConfigStore.getLogger(StringDecoder.decode(byteArrayOf(), 230))
                .log(StringDecoder.decode(byteArrayOf(), 84) + request?.url?.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            ConfigStore.getLogger(StringDecoder.decode(byteArrayOf(), 231))
                .log(StringDecoder.decode(byteArrayOf(), 178) + url)
            view ?: return true
            url ?: return true
            navigationFlagListener.handled = false
            val flag = deepLinkRouter.route(url)
            if (flag != 0 && navigationFlagListener.handled) {
                return super.shouldOverrideUrlLoading(view, url)
            } else {
                callback.accept(flag)
                return true
            }
        }

        private inner class NavigationFlagListener : Callback2<Uri?> {
            var handled = false
            override fun accept(uri: Uri?) {
                handled = deepLinkRouter.isDeepLink(uri)
            }
        }
    }

    companion object
}
