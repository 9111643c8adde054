package app.feature.sync.data.clock

import androidx.lifecycle.MutableLiveData

/** The server's time as last synced; unset until a sync answers. */
object SyncClock {
    val serverTime = MutableLiveData<Long>()
}
