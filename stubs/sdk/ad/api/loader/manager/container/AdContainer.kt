// Stand-in for the ad SDK's ad container (sdk.ad.api.loader.manager.container.AdContainer): the view an ad goes in.
package sdk.ad.api.loader.manager.container

import android.view.ViewGroup

class AdContainer private constructor(val view: ViewGroup) {
    companion object {
        @JvmStatic
        fun of(view: ViewGroup) = AdContainer(view)
    }
}
