package app.download.web

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import app.base.core.common.arch.resource.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewControllerTest {
    @Test
    fun pageLoadProgressErrorsAndFileChooserAreReported() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity)
        activity.setContentView(webView)
        val controller = WebViewController()
        val finished = mutableListOf<String>()
        controller.setupWebView(webView, null, { _, url -> finished += url }, false)

        val web = shadowOf(webView)
        assertTrue(web.downloadListener is DownloadHandler)
        val client = web.webViewClient as BaseWebViewClient
        val chrome = web.webChromeClient
        // A secure page loads no plain http content, and the page's own web links open in it
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://page.local/next"))

        chrome.onProgressChanged(webView, 40)
        assertTrue(controller.progress.get() is Resource.ProgressResource)
        assertEquals(40, controller.progress.get()!!.data)

        client.onPageFinished(webView, "https://page.local/a")
        assertTrue(controller.pageFinished.get() is Resource.SuccessResource)
        client.onReceivedError(webView, -2, "offline", "https://page.local/b")
        client.onPageFinished(webView, "https://page.local/b")
        assertTrue(controller.pageFinished.get() is Resource.ErrorResource)
        assertEquals(listOf("https://page.local/a", "https://page.local/b"), finished)

        val picked = ValueCallback<Array<Uri>> { }
        assertTrue(chrome.onShowFileChooser(webView, picked, null))
        assertEquals(picked, controller.fileCallback)
        assertEquals(controller.requestCode, shadowOf(activity).nextStartedActivityForResult.requestCode)

        // A download of unknown length (-1) goes on to the downloader, whose route is a hidden string here
        val stop = assertThrows(RuntimeException::class.java) {
            web.downloadListener.onDownloadStart("https://page.local/f.apk", null, null, "application/octet-stream", -1L)
        }
        assertTrue(stop.stackTrace.any { it.className == DownloaderLookup::class.java.name })
    }
}
