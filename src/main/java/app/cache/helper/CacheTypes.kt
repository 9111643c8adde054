/*
 * Turns a numeric cache type into a label and reports that label as a statistics event. saveType
 * calls typeName, so both methods always use the same mapping.
 */
package app.cache.helper

import app.logging.core.report.EventReporter
import app.support.stats.event.EventHelper
import app.support.text.codec.impl.StringDecoder
import oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O as decodeString

object CacheTypes {

    // Maps a cache type id to the label used for it.
    @JvmStatic
    fun typeName(type: Int): String = when (type) {
        2 -> StringDecoder.decode(byteArrayOf(), 6)
        4 -> decodeString(byteArrayOf(), 231)
        else -> decodeString(byteArrayOf(), 41)
    }

    @JvmStatic
    fun saveType(type: Int) {
        val typeName = typeName(type)
        val params = EventHelper.newParams(byteArrayOf(), 103, typeName)
        // The label is put under a second key, on top of the value already given to newParams.
        params.put(StringDecoder.decode(byteArrayOf(), 142), typeName)
        EventHelper.send(byteArrayOf(), 64, EventReporter, params)
    }
}
