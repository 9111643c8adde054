/*
 * Builds a white rounded FrameLayout and makes it the WebView's only child, then asks the banner
 * loader to show an ad in it. The container's size and position come from the real display size, a
 * nav bar bottom inset, the WebView's height and the requested ad size. The load result goes to
 * AdResultConsumer, which reports back through the callback.
 */
package ads.h5.webview

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.tallara.TallaRaActivity
import cipher.text.StringDecoder as ResourceDecoder
import common.ui.util.screen.DensityUtils
import sdk.base.lib.common.widget.drawable.shape.RoundedDrawable
import app.ad.sdk.load.loader2.AdLoader as AdDisplayer
import app.ad.loader2.Banner
import sdk.util.display.metrics.MetricsHelper
import sdk.util.strings.codec.core.StringDecoder

/**
 * 广告布局容器与展示逻辑。
 */
class AdLayoutRunnable(
    private val callback: TallaRaActivity.DrawCallback,
    private val context: Context,
    private val webView: WebView,
    private val adHeightPx: Int,
    private val adWidthPx: Int
) : Runnable {
    override fun run() {
        val parent = FrameLayout(context)
        val dm = DisplayMetrics()
        // getRealMetrics counts the areas taken by system bars, so width and height below are the
        // full display size.
        context.getSystemService(Context.WINDOW_SERVICE).let {
            (it as WindowManager).defaultDisplay.getRealMetrics(dm)
        }
        val applicationContext = context.applicationContext
        val resources = applicationContext.resources
        var hasNavBar = false
        resources.getIdentifier(
            ResourceDecoder.decode(byteArrayOf(), 69),
            StringDecoder.decode(byteArrayOf(), 252),
            StringDecoder.decode(byteArrayOf(), 119)
        ).let {
            // A resource id above 0 means the boolean exists; otherwise hasNavBar stays false.
            hasNavBar = if (it > 0) {
                resources.getBoolean(it)
            } else false
        }
        // 反射调用静态方法，按返回值修正 hasNavBar
        try {
            val c = Class.forName(ResourceDecoder.decode(byteArrayOf(), 182))
            val getStringResult = c.getMethod(StringDecoder.decode(byteArrayOf(), 222), *arrayOf<Class<*>>(String::class.java))
                .invoke(c, *arrayOf(ResourceDecoder.decode(byteArrayOf(), 200))) as String
            // Only the two matching strings override hasNavBar; any other string, or any
            // exception, keeps the value from the resource.
            hasNavBar = when (getStringResult) {
                StringDecoder.decode(byteArrayOf(), 173) -> false
                ResourceDecoder.decode(byteArrayOf(), 58) -> true
                else -> hasNavBar
            }
        } catch (e: Exception) {
        }
        // The bottom inset stays 0 unless a nav bar is reported and its dimension resource
        // resolves.
        var ADINSETBOTTOM = 0
        if (hasNavBar) {
            val navResources = applicationContext.resources
            navResources.getIdentifier(
                ResourceDecoder.decode(byteArrayOf(), 101),
                ResourceDecoder.decode(byteArrayOf(), 98),
                ResourceDecoder.decode(byteArrayOf(), 127)
            ).let {
                if (it > 0) {
                    ADINSETBOTTOM = navResources.getDimensionPixelSize(it)
                }
            }
        }
        val width = dm.widthPixels
        val height = dm.heightPixels
        val displayMetrics = MetricsHelper.resourceMetrics(
            byteArrayOf(),
            50,
            context.resources
        )
        val width_ = displayMetrics.widthPixels
        val height_ = displayMetrics.heightPixels
        // This is the real display height minus the WebView's height, used as the starting point
        // for the vertical offsets.
        val top = height - webView.height
        val topOffset = top - DensityUtils.dpToPx(webView.context, 24) - ADINSETBOTTOM
        val inset = DensityUtils.dpToPx(webView.context, 24)
        // These ratios scale the ad size against the resource metrics: the ad height less 40dp
        // over that height, and the ad width over that width.
        val zoom_v = (adHeightPx - DensityUtils.dpToPx(webView.context, 40)) / height_.toFloat()
        val zoom_a = adWidthPx / width_.toFloat()
        val top2 = zoom_v * (height - topOffset - inset - ADINSETBOTTOM)
        val w2 = zoom_a * width
        val margin1 = DensityUtils.dpToPx(webView.context, 10)
        val imageDesc = DensityUtils.dpToPx(webView.context, 36)
        val dp20 = margin1 * 2
        // For example, at density 1 dp20 is 20 and imageDesc is 36; if the space left after the
        // subtractions is 230px, maxW = 230*4/2.3 - 36 - 20 = 344.
        var maxW = ((height - (topOffset + top2 + inset) - ADINSETBOTTOM - dp20) * 4 / 2.3 - imageDesc - dp20).toInt()
        val params = ViewGroup.MarginLayoutParams(-1, -2)
        // When maxW is too wide, the width is narrowed by w2 on each side.
        if (maxW > width) {
            maxW = width - w2.toInt() * 2
        }
        // A maxW that is not positive keeps the -1 (match parent) width from the params.
        if (maxW > 0) {
            params.width = maxW
        }
        parent.layoutParams = params
        // This centres the container horizontally; for example, width 1080 with maxW 900 gives
        // translationX 90.
        parent.translationX = ((width - maxW) / 2).toFloat()
        parent.translationY = (top2 + margin1).toFloat()
        val drawable = RoundedDrawable(null, Color.WHITE)
        drawable.radius = 8f
        parent.setBackgroundDrawable(drawable)
        // Clearing the WebView first keeps repeated runs from stacking containers.
        webView.removeAllViews()
        webView.addView(parent)
        // Without an activity the container is still attached, but no ad is requested.
        if (callback.activity != null) {
            val adId = callback.url
            callback.container = parent
            val n = Banner.instance.findNode(adId)
            // The ad type falls back to an empty string when no node matches the id.
            val adType = n?.type ?: ""
            AdDisplayer.instance
                .showBanner(adId, parent, callback.activity!!, AdResultConsumer(adType, adId, callback, parent))
        }
    }
}
