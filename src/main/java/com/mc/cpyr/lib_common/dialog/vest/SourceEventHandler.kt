/*
 * Maps a Source to a tracking event and broadcasts it through EventDispatcher. AwardDialog passes
 * it to AdConfig.observeSource when the icon is clicked in the TYPE_AD state. As a Function1
 * object, it can be handed over directly as the callback.
 */
package com.mc.cpyr.lib_common.dialog.vest

import com.mc.cpyr.lib_common.utils.Source
import app.ads.config.remote.EventDispatcher
import app.util.codec.bytes.TextDecoder
import support.strings.StringDecoder

object SourceEventHandler : Function1<Source, Unit> {

    override fun invoke(source: Source) {
        // Source entries are matched by ordinal
        when (source.ordinal) {
            3 -> {
                EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 52))
            }
            4 -> {
                EventDispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 201))
            }
            5 -> {
                EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 125))
            }
            9 -> {
                // XOR-chained bytes, decoded from the last one down
                val bytes = byteArrayOf()
                for (index in 35 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (65 xor bytes[0].toInt()).toByte()
                EventDispatcher.broadcast(String(bytes, Charsets.UTF_8))
            }
        }
    }

}
