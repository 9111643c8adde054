/*
 * Packs an event name and four string values into one parameter map and dispatches it through
 * EventDispatcher. Every key is decoded when the call runs.
 */
package app.store.mmkv

import android.content.Context
import app.ads.config.remote.EventDispatcher
import app.core.di.AppComponentHolder
import app.repo.kv.strings.xorDecode
import app.shared.event.helper.EventHelper
import app.shared.text.codec.impl.TextDecoder

object EventReporter {
    val instance get() = this

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun report(
        event: String,
        param1: String,
        param2: String,
        param3: String,
        param4: String
    ) {
        // param4 seeds the map here and is also put again under its own key below.
        val params = EventHelper.newParams(byteArrayOf(), 110, param4)
        params.put(xorDecode(byteArrayOf(), 47), event)
        params.put(TextDecoder.decode(byteArrayOf(), 126), param1)
        params.put(TextDecoder.decode(byteArrayOf(), 53), param2)
        params.put(xorDecode(byteArrayOf(), 106), param3)
        params.put(TextDecoder.decode(byteArrayOf(), 227), param4)
        // Dispatch happens only after all five values are in the map.
        EventHelper.dispatch(byteArrayOf(), 67, EventDispatcher, params)
    }

}
