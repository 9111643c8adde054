package ads.web.bridge

import android.webkit.WebView
import ads.web.bridge.call.args.JsRawArg
import com.vig.ads.embed.EmbedAdDisplayAdapter

/** Runs [jsCode], a script function, in the page of [webView] for the ad [adapter]. */
class JsInjector(val webView: WebView, val adapter: EmbedAdDisplayAdapter) {
    var jsCode: String = ""
    var containerHeight: Int = 0

    val jsCaller = JsCaller()

    inner class JsCaller {
        fun call(function: String, vararg args: JsRawArg) {
            webView.evaluateJavascript("(${function.trim()})(${args.joinToString(",") { it.value }})", null)
        }
    }
}
