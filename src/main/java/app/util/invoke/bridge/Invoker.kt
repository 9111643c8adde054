package app.util.invoke.bridge

import app.ads.config.remote.EventDispatcher

/** Event helpers whose keys are hidden strings (bytes are taken as text, unchanged). */
object Invoker {
    @JvmStatic
    fun createArgMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> =
        mutableMapOf(String(bytes) to value)

    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, data: Map<String, String>) =
        dispatcher.broadcast(String(bytes), data)
}
