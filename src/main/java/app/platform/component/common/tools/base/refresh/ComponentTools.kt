package app.platform.component.common.tools.base.refresh

import com.base.lib.core.data.sp.SPStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ComponentTools {
    fun configRefresher() = ConfigRefresher

    /** Keeps when the online config was refreshed, per key, in the app's prefs (where [app.config.online.OnlineConfigRepository] reads it). */
    object ConfigRefresher {
        fun scheduleAt(key: String, time: Long): Job = GlobalScope.launch(Dispatchers.IO) { SPStore.putLong(key, time) }
    }
}
