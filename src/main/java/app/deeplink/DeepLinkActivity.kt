/*
 * Routes an incoming deep link by its URI path, recording steps through a ConfigStore handle on
 * the way. Paths that split into at least three parts have their second part matched against
 * DeepLinkAd positions, and a match navigates to a fixed route with that position and the third
 * part. Shorter paths are resolved through PageCache, and a non-empty result becomes the
 * navigation target.
 */
package app.deeplink

import app.base.lib.common.data.store.ConfigStore
import app.base.lib.common.ui.activity.BaseDeepLinkActivity
import app.base.lib.common.ui.activity.router.RouterContext
import app.base.lib.common.ui.settings.SettingsStore
import app.cache2.PageCache
import app.route.core.api.launcher.Router
import app.text.crypt.core.impl.StringDecoder
import codec.strings.ByteStringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.tz.gg.kits.deeplink.DeepLinkAd

internal class DeepLinkActivity: BaseDeepLinkActivity() {

    override fun handleDeepLink() {
        val path = intent.data?.path
        // A null or empty path uses write instead of append, then closes the activity without
        // navigating.
        if (path.isNullOrEmpty()) {
            val handle = ConfigStore.open(ByteStringDecoder.decode(byteArrayOf(), 164))
            handle.write(StringDecoder.decode(byteArrayOf(), 250))
            finish()
            return
        }
        val handle = ConfigStore.open(ByteStringDecoder.decode(byteArrayOf(), 164))
        handle.append(ByteStringDecoder.decode(byteArrayOf(), 87) + path)

        // path segments: [1] is matched against a DeepLinkAd position, [2] is passed along with the route
        val attrs = path.split(ByteStringDecoder.decode(byteArrayOf(), 246))
        // Any split with fewer than three parts goes to PageCache with the whole, unsplit path.
        if (attrs.size >= 3) {
            ConfigStore.open(ByteStringDecoder.decode(byteArrayOf(), 164))
                .append(StringDecoder.decode(byteArrayOf(), 93) + attrs[1] + StringDecoder.decode(byteArrayOf(), 138) + attrs[2])
            // This picks the first enum constant whose position equals the second part. When none
            // matches, the path is appended and the activity finishes without navigating.
            val deepLinkAd = DeepLinkAd.values().firstOrNull { it.position == attrs[1] }
            if (deepLinkAd != null) {
                Router
                    .getInstance()
                    .build(ByteStringDecoder.decode(byteArrayOf(), 44))
                    .withString(StringDecoder.decode(byteArrayOf(), 222), deepLinkAd.position)
                    .withString(ByteStringDecoder.decode(byteArrayOf(), 108), attrs[2])
                    .navigation()
                finish()
            } else {
                ConfigStore.open(ByteStringDecoder.decode(byteArrayOf(), 164))
                    .append(StringDecoder.decode(byteArrayOf(), 51) + path)
                finish()
            }
        }else{
            PageCache.getInstance().loadPage(path) {
                // An empty page result does nothing: no flag is stored, there is no navigation,
                // and the activity stays open.
                if (it.isNotEmpty()) {
                    val store = SettingsStore.getDefault()
                    store.put(StringDecoder.decode(byteArrayOf(), 213), true)
                    val router = RouterContext(this@DeepLinkActivity)
                    val postcard: Postcard = router.navigator.build(it)
                    // The activity finishes before navigation, which then runs on
                    // router.baseContext.
                    finish()
                    postcard.navigation(router.baseContext)
                }
            }
        }

    }

    companion object

}
