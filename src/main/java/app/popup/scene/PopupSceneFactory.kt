package app.popup.scene

import androidx.fragment.app.Fragment
import app.ads.config.remote.response.ad.SettingsConfig.ConfigEntry
import app.event.callback.Callback2
import app.flow.router.FragmentFactory
import app.flow.router.RouteRequest
import app.share.keys.ShareIntentBuilder
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/**
 * The flow step of the popup scenes: their page, PopupScenesFragment. No code shows the page's arguments being made
 * from a flow entry, so it gets none (and then, as its code says, closes its host).
 */
class PopupSceneFactory(val source: RouteRequest) : FragmentFactory {

    override fun newFragment(flow: ConfigEntry, flowHandler: Callback2): Fragment? = PopupScenesFragment()

    override fun setListener(listener: ShareIntentBuilder) {
        listener.showFlag = false
        listener.enabled = true
    }
}
