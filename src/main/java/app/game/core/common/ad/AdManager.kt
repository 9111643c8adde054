package app.game.core.common.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ad.sdk.load.loader2.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Loads a game page's banner into its container and passes on each ad status. */
object AdManager {
    fun loadAd(adId: String, container: ViewGroup, owner: LifecycleOwner, callback: (AdStatus) -> Unit) {
        AdLoader.instance.showBanner(adId, container, owner) { callback(it.status) }
    }

    // shows the rewarded video of [adId]; the host's fragment manager is the ad layer's own business here
    fun requestRedPacket(adId: String, fragmentManager: FragmentManager, callback: (AdStatus) -> Unit) {
        AdLoader.instance.showAd(adId) { callback(it.status) }
    }
}
