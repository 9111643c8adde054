package app.splash.ad

import app.media.model.ResultCallback2

/** Hears whether the splash banner was shown, reports it to the splash and closes the ad page. */
class SessionDataCache(val host: SplashAdFragment) : ResultCallback2<Boolean> {
    override fun accept(shown: Boolean) {
        SplashAdFragment.getBtnObserver(host).notifyResult(if (shown) -2 else -3)
        SplashAdFragment.showFragment(host)
    }
}
