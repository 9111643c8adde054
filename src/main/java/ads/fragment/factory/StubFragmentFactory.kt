/*
 * Refuses every fragment request. newFragment queries PrefetchQueue's status, ignores the result
 * and always throws an AdsException with code 63 and a decoded message, so it never returns a
 * fragment. setListener sets the same two flags as FragmentFactory does.
 */
package ads.fragment.factory

import androidx.fragment.app.Fragment
import app.ads.config.remote.response.ad.SettingsConfig.ConfigEntry
import app.ads.dialog.presenter.PrefetchQueue
import app.event.callback.Callback2
import app.flow.router.RouteRequest
import app.share.keys.ShareIntentBuilder
import app.util.codec.ByteStringDecoder
import com.tz.gg.pipe.AdsException

class StubFragmentFactory(routeRequest: RouteRequest) : app.flow.router.FragmentFactory {

    override fun newFragment(adRequest: ConfigEntry, callback: Callback2): Fragment? {
        PrefetchQueue.getStatus()
        throw AdsException(
            63, ByteStringDecoder.decode(byteArrayOf(), 224)
        )
    }

    override fun setListener(o: ShareIntentBuilder) {
        o.showFlag = false
        o.enabled = true
    }
}
