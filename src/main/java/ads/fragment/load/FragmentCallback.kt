package ads.fragment.load

import android.util.Log
import app.ads.config.remote.response.ad.SettingsConfig
import app.event.callback.Callback2

/**
 * The flow handler that the ad page calls when the flow of [entry] is over (its ad closed, or no ad to show):
 * notes the end of that flow in the log.
 */
class FragmentCallback(private val entry: SettingsConfig.ConfigEntry) : Callback2 {
    override fun run() {
        Log.i(TAG, entry.toString())
    }

    private companion object {
        const val TAG = "FragmentCallback"
    }
}
