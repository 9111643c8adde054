/*
 * Each helper first stores a NavParams in the shared ForegroundTracker and then navigates through
 * the router. openPage opens a page, with or without a context. getService returns a NavService
 * instead.
 */
package app.download.web

import android.content.Context
import app.base.lib.core.nav.params.ForegroundTracker
import app.base.lib.core.nav.service.NavService
import app.base.lib.core.nav.service.context.ContextRouter
import app.router.core.base.launcher.RouterApi
import app.util.text.core.codec.ByteStringDecoder
import com.alibaba.android.arouter.facade.Postcard
import strings.codec.StringDecoder

object Router {

    init {
        StringDecoder.decode(byteArrayOf(), 221)
        ByteStringDecoder.decode(byteArrayOf(), 112)
    }

    /**
     * Stores the params and opens the page.
     *
     * @param context context, if `null`, the page is opened without one
     * @param params  params for the page
     */
    @JvmStatic
    fun openPage(context: Context?, params: NavParams) {
        if (ForegroundTracker.instance == null) {
            ForegroundTracker.instance = ForegroundTracker()
        }
        val tracker = ForegroundTracker.instance
        // The params are stored before navigation starts, so they are already in place when the
        // target is built.
        tracker!!.put(ByteStringDecoder.decode(byteArrayOf(), 178), params)
        // With a context, navigation goes through ContextRouter and its base context. Without one,
        // the global router builds a different decoded path.
        if (context != null) {
            val contextRouter = ContextRouter(context)
            val path = StringDecoder.decode(byteArrayOf(), 101)
            val postcard: Postcard = contextRouter.router.build(path)
            postcard.navigation(contextRouter.baseContext)
        } else RouterApi.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 206))
            .navigation()
    }

    /**
     * Stores the params and returns the service found by the router.
     *
     * @param params params
     */
    @JvmStatic
    fun getService(params: NavParams): NavService {
        if (ForegroundTracker.instance == null) {
            ForegroundTracker.instance = ForegroundTracker()
        }
        val tracker = ForegroundTracker.instance
        tracker!!.put(StringDecoder.decode(byteArrayOf(), 15), params)
        // The cast throws if the router returns null or a type other than NavService.
        return RouterApi.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 72)).navigation() as NavService
    }

    /**
     * Only url is required. The other fields default to empty strings and no animation, and all
     * stay mutable after the params are stored.
     */
    data class NavParams(
        var url: String,
        var title: String = "",
        var subtitle: String = "",
        var referer: String = "",
        var animated: Boolean = false
    )
}
