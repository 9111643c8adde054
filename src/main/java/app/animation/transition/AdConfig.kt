/*
 * Keeps the current ad model and source in one shared object and, when reportState is called,
 * sends event strings through EventDispatcher based on that pair. Each event string is built at
 * call time from a byte array and a key, through TextDecoder, StringDecoder or the local
 * decodeChained. Outside code can write source directly, but can change model only through
 * setModel. observeSource logs the current source and then passes it to a callback.
 */
package app.animation.transition

import app.ads.config.remote.EventDispatcher
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import strings.codec.StringDecoder
import app.text.codec.internal.runtime.TextDecoder
import app.core.base.common.util.log.ConfigStore

object AdConfig {

    /**
     * Starts as LOTTERY, which reaches the empty else branch in reportState, so nothing is sent
     * until setModel picks GRID, ICON or DOCKING.
     */
    var model: Model = Model.LOTTERY
        private set

    var source: Source = Source.SUSPENSE

    /**
     * Sends at most two events: first one for the model (GRID or ICON), then one for the source.
     * DOCKING sends an event only for MIXED. For example, ICON with GDT sends only the model
     * event, because ICON has no GDT branch.
     */
    fun reportState() {
        when (model) {
            Model.GRID -> {
                EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 92))
                when (source) {
                    Source.QQ -> {
                        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 239))
                    }

                    Source.CSJ -> {
                        EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 15))
                    }

                    Source.GDT -> {
                        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 212))
                    }

                    Source.KS -> {
                        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 207))
                    }

                    // Only MIXED goes through the private decodeChained; the other sources use the
                    // shared decoders.
                    Source.MIXED -> {
                        EventDispatcher.instance.dispatch(
                            decodeChained(
                                byteArrayOf(),
                                237
                            )
                        )
                    }

                    else -> {

                    }

                }

            }

            Model.ICON -> {

                EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 200))

                when (source) {

                    Source.QQ -> {
                        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 136))
                    }

                    Source.CSJ -> {
                        EventDispatcher.instance.dispatch(TextDecoder.decode(byteArrayOf(), 107))
                    }

                    Source.KS -> {
                        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 159))
                    }

                    Source.MIXED -> {
                        EventDispatcher.instance.dispatch(
                            decodeChained(
                                byteArrayOf(),
                                154
                            )
                        )
                    }

                    else -> {

                    }
                }

            }

            Model.DOCKING -> {

                when (source) {

                    Source.MIXED -> {
                        EventDispatcher.instance.dispatch(
                            decodeChained(
                                byteArrayOf(),
                                101
                            )
                        )
                    }

                    else -> {

                    }

                }

            }

            else -> {

            }
        }
    }

    // Undoes the chained XOR from the last byte down, then XORs the first byte with the key.
    private fun decodeChained(bytes: ByteArray, key: Int): String {
        // The loop must run downward: bytes[i - 1] must still be encoded when byte i is restored.
        // For [1, 3, 7], i=2 gives 7 xor 3 = 4 and i=1 gives 3 xor 1 = 2, so the array becomes [1,
        // 2, 4].
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Only the low 8 bits of key are used, and the caller's array is changed in place.
        bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Logs under a tag equal to the class's simple name, then calls block on the calling thread
     * with the source as it is at that moment.
     */
    fun observeSource(block: (source: Source) -> Unit) {
        ConfigStore.handleFor(AdConfig::class.java.simpleName).log(StringDecoder.decode(byteArrayOf(), 19) + source.desp)
        block.invoke(source)
    }

    fun setModel(model: Model) {
        this.model = model
    }
}
