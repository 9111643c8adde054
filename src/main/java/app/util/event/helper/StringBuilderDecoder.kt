package app.util.event.helper

import app.ads.config.remote.EventDispatcher

// Stand-in for a hidden-string helper: the keys are hidden strings, and the bytes are taken as text, unchanged (no decoding).
object StringBuilderDecoder {
    fun createArgMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = mutableMapOf(String(bytes) to value)

    fun dispatchEvent(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, data: Map<String, String>) =
        dispatcher.broadcast(String(bytes), data)
}
