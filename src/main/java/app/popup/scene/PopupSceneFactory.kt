package app.popup.scene

import androidx.fragment.app.Fragment
import app.ads.config.remote.response.ad.SettingsConfig.ConfigEntry
import app.event.callback.Callback2
import app.flow.router.FragmentFactory
import app.flow.router.RouteRequest
import app.share.keys.ShareIntentBuilder

/**
 * The flow step of the popup scenes. Their page (com.tz.gg.zz.popup.ui.PopupScenesFragment) is not in this build,
 * so no page is given: the loader reports the step as having no page.
 */
class PopupSceneFactory(val source: RouteRequest) : FragmentFactory {

    override fun newFragment(flow: ConfigEntry, flowHandler: Callback2): Fragment? = null

    override fun setListener(listener: ShareIntentBuilder) {
        listener.showFlag = false
        listener.enabled = true
    }
}
