/*
 * Broadcasts a Source-specific tracking event through EventDispatcher. AwardDialog registers it
 * with AdConfig.observeSource when it opens with a non-base award type. It sends different events
 * from SourceEventHandler for the same ordinals.
 */
package com.mc.cpyr.lib_common.dialog.vest

import com.mc.cpyr.lib_common.utils.Source
import app.ads.config.remote.EventDispatcher
import support.strings.StringDecoder

object SourceTrackHandler : Function1<Source, Unit> {

    override fun invoke(source: Source) {
        // Source entries are matched by ordinal
        when (source.ordinal) {
            3 -> {
                EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 106))
            }
            4 -> {
                EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 225))
            }
            5 -> {
                EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 250))
            }
            9 -> {
                // XOR-chained bytes, decoded from the last one down
                val bytes = byteArrayOf()
                for (index in 24 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (7 xor bytes[0].toInt()).toByte()
                EventDispatcher.broadcast(String(bytes, Charsets.UTF_8))
            }
        }
    }

}
