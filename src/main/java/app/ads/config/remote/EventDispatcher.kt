package app.ads.config.remote

import app.navigation2.Reporter
import app.core.base.lib.log.LogUtil
import java.util.concurrent.CopyOnWriteArrayList

object EventDispatcher: Reporter {
    val listeners: MutableList<Reporter> = CopyOnWriteArrayList()
    val instance get() = this

    fun onEvent(event: String) = report(event)

    fun dispatch(event: String) = report(event)

    fun notify(event: String) = report(event)
    fun dispatchEvent(event: String) = report(event)
    fun logEvent(event: String) = report(event)

    fun track(event: String) = report(event)

    fun sendEvent(event: String) = report(event)

    fun track(event: String, params: Map<String, String>) = broadcast(event, params)

    fun registerService(event: String) = report(event)

    fun onEventWithParams(event: String, params: Map<String, String?>) = reportWithParams(event, params)

    @JvmStatic
    fun broadcast(s: String, map: Map<String, String>) {
        listeners.forEach { it.reportWithParams(s, map) }
    }

    override fun report(event: String) { listeners.forEach { it.report(event) } }

    override fun reportWithParams(event: String, params: Map<String, String?>) { listeners.forEach { it.reportWithParams(event, params) } }

    // A listener whose class is already registered is ignored
    fun register(o: Reporter) {
        if (listeners.firstOrNull { it::class.java.isInstance(o) } != null) LogUtil.ConfigStore.log("${oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 10)}${o::class.java}}") else listeners.add(o)
    }

    fun log(event: String) = report(event)

    fun send(event: String) = report(event)

    @JvmStatic
    fun broadcast(s: String) = broadcast(s, emptyMap())
}
