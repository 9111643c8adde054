package app.network.probe.core.latency

import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.ConcurrentHashMap
import app.core.di.AppComponentHolder as ComponentHolder

object ProbeRegistry {

    val callbacks = ConcurrentHashMap<String, LatencyCallback>()

    // Registers a callback under the given key and schedules the online time work
    fun register(key: String, callback: LatencyCallback) {
        callbacks[key] = callback
        OnlineTimeWork.enqueue(ComponentHolder.baseAppComponent.getContext(), 0)
    }
}
