/*
 * Contract for building a fragment from a configuration entry and callback, and for registering a
 * share listener.
 */
package app.flow.router

import androidx.fragment.app.Fragment
import app.event.callback.Callback2
import app.share.keys.ShareIntentBuilder
import app.ads.config.remote.response.ad.SettingsConfig

interface FragmentFactory {

    fun newFragment(flow: SettingsConfig.ConfigEntry, flowHandler: Callback2): Fragment?
    abstract fun setListener(listener: ShareIntentBuilder)

}
