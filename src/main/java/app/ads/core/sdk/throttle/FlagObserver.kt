package app.ads.core.sdk.throttle

import app.text.match.core.StringMatch
import support.lifecycle.ChangeObserver

/** Refreshes the enabled state when the observed flag matches. */
object FlagObserver : ChangeObserver<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (StringMatch.matches(byteArrayOf(), 150, value)) AdLoader.refresh(0L)
    }
}
