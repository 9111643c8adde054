package app.recents

import android.app.ActivityManager
import app.ads.config.remote.AppProxy
import app.base.ActivityContext
import app.config.online.SessionManager
import app.strings.TextDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import util.strings.StringDecoder

fun excludeFromRecents(activity: ActivityContext, excluded: Boolean, async: Boolean = true) {
    if (async) GlobalScope.launch {
        val am = activity.getSystemService(StringDecoder.decode(byteArrayOf(), 100)) as? ActivityManager
        if (am == null) return@launch
        am.appTasks?.forEach { it.setExcludeFromRecents(excluded) }
    } else {
        val am = activity.getSystemService(TextDecoder.decode(byteArrayOf(), 179)) as? ActivityManager
        if (am == null) return
        am.appTasks?.forEach { it.setExcludeFromRecents(excluded) }
    }
}

// Makes the app's tasks visible in recents again when the flag and session settings call for it.
fun showInRecentsIfNeeded(activity: ActivityContext) {
    var isSearch = true
    if (AppProxy.isFlagEnabled) {
        val session = SessionManager.getSession()
        if (session != null && session.isValid()) {
            isSearch = session.remoteConfig?.hasGoogleAd() ?: false
        } else if (AppProxy.getChannel().equals(StringDecoder.decode(byteArrayOf(), 44), true)) {
            isSearch = false
        }
    }
    if (!isSearch) {
        excludeFromRecents(activity, excluded = false)
    }
}
