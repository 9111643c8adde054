package app.home.ui.fragment

import android.view.ViewGroup
import app.ad.sdk.load.loader2.AdLoader

/**
 * The home header's banner ad: loads into [banner] for as long as the header page lives.
 * The header's ad id isn't shown in this copy; it reads as an empty id.
 */
object AdManager {
    fun loadAd(fragment: HomeHeaderFragment, banner: ViewGroup) {
        AdLoader.instance.showBanner("", banner, fragment) { }
    }
}
