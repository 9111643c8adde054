package ads.embed.web

import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import ads.embed.interrupt.InterruptHandler
import ads.strings.StringCodec
import shared.strings.TextDecoder
import shared.web.WebConfig

@Route(path = "/pipeext/web/interrupt")
class WebInterruptService : WebViewInterruptServer {
    override fun getInterruptHandler(url: String): InterruptHandler {
        return when (url) {
            TextDecoder.decode(byteArrayOf(), 125) -> EmbedPageHandler(true)
            else -> NoOpInterruptHandler()
        }
    }

    override fun init(context: Context?) {
        // no-op
    }

    class NoOpInterruptHandler : InterruptHandler {
        override fun onAttach(
            context: Context,
            useSystemWebView: WebConfig,
            webView: WebView
        ) {
            // no-op
        }

        override fun onPageFinished(webView: WebView, url: String) {
            // no-op
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the value is not kept
            StringCodec.decode(byteArrayOf(), 200)
        }
    }
}
