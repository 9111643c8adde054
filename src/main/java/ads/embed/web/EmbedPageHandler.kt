/*
 * Wires embedded ads into a page loaded in a WebView. onAttach builds a display adapter with an
 * EmbedAdRenderer, shows ads in whichever inner or bottom boxes it already holds, and stores a
 * JsInjector with the slot script. onPageFinished then runs that script, but only when
 * embedEnabled is true and onAttach has already run.
 */
package ads.embed.web

import android.content.Context
import android.webkit.WebView
import com.vig.ads.embed.EmbedAdDisplayAdapter
import ads.base.log.VLog
import ads.embed.interrupt.InterruptHandler
import ads.web.bridge.JsInjector
import ads.web.bridge.call.args.JsRawArg
import shared.web.WebConfig

/**
 * embedEnabled defaults to false, so a handler built without arguments never calls the script.
 */
class EmbedPageHandler(private val embedEnabled: Boolean = false) : InterruptHandler {
    private var jsInjector: JsInjector? = null

    override fun onAttach(context: Context, useSystemWebView: WebConfig, webView: WebView) {
        val embedAdDisplayAdapter = EmbedAdDisplayAdapter()
        embedAdDisplayAdapter.renderer = EmbedAdRenderer()
        // A box is skipped when the reference or its target is null.
        embedAdDisplayAdapter.innerEmbedBox?.get()?.also {
            embedAdDisplayAdapter.displayAd(it, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        embedAdDisplayAdapter.bottomBox?.get()?.also {
            embedAdDisplayAdapter.displayAd(it, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }
        val injector = JsInjector(webView, embedAdDisplayAdapter)
        // The script reuses an element with id adph-ads if one exists. Otherwise it inserts a
        // full-width div of containerHeight pixels before the first article element, and does
        // nothing if there is no article. Either way it sends the element's summed page offsets as
        // JSON to window.java_obj.displayNativeAd.
        injector.jsCode = " function(containerHeight) {\n    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n\n    var eleId = \"adph-ads\";\n    var container = document.getElementById(eleId);\n    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n\n    var articleElem = document.getElementsByTagName('article')[0];\n    if (articleElem == null) {return;};\n    var containerEle = document.createElement('div');\n    containerEle.id = eleId;\n    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n    var p = document.createElement('br');\n    containerEle.appendChild(p);\n\n    articleElem.parentElement.insertBefore(containerEle, articleElem);\n    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n}\n    "
        jsInjector = injector
        embedAdDisplayAdapter.jsInjector = injector
    }

    override fun onPageFinished(webView: WebView, url: String) {
        if (embedEnabled) {
            jsInjector?.let {
                VLog.scoped("embed").d("on embed page finished. wall call js")
                VLog.scoped("embed").d(
                    "call js on: $url"
                )
                // The injector's containerHeight becomes the script's only argument.
                it.jsCaller.call(it.jsCode, JsRawArg(it.containerHeight.toString()))
            }
        }
    }
}
