// Stand-in for the ad SDK's banner loader. No ad SDK is in this build: a banner is never shown and the
// callback hears so at once.
package app.open.core.ad.manager

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.media.model.ResultCallback2

class AdLoader {
    fun showBanner(position: String, container: ViewGroup, owner: LifecycleOwner, callback: ResultCallback2<Boolean>) {
        callback.accept(false)
    }

    companion object {
        @JvmStatic
        val instance = AdLoader()
    }
}
