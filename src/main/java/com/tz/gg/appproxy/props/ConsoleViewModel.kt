package com.tz.gg.appproxy.props

import androidx.lifecycle.ViewModel
import app.ads.config.remote.DebugMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oO0oo0o0.oo0o0oo0.o0ooO0O0_2

/** The values page's state: [flag], the debug switch, as the debug marker file says. */
class ConsoleViewModel : ViewModel() {
    val flag = o0ooO0O0_2<Boolean>()

    suspend fun load() = withContext(Dispatchers.IO) {
        flag.post(DebugMarker.isMarkerPresent())
    }
}
