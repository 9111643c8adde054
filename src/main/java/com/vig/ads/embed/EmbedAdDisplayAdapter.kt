package com.vig.ads.embed

import android.view.View
import android.view.ViewGroup
import ads.web.bridge.JsInjector
import java.io.Closeable
import java.lang.ref.WeakReference

/** Shows ads in the boxes a web page makes room for: each box is handed to the [renderer]; closing hides it. */
class EmbedAdDisplayAdapter {
    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    fun interface AdRenderer {
        fun render(adView: ViewGroup, adData: Closeable?, adType: EmbedAdType)
    }

    var renderer: AdRenderer? = null
    var innerEmbedBox: WeakReference<ViewGroup>? = null
    var bottomBox: WeakReference<ViewGroup>? = null
    var jsInjector: JsInjector? = null

    fun displayAd(box: ViewGroup, type: EmbedAdType) {
        box.visibility = View.VISIBLE
        renderer?.render(box, Closeable { box.visibility = View.GONE }, type)
    }
}
