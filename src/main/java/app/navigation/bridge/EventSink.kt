/*
 * Declares the listener type, a KeyValueObserver from String to Int, that NavigationBridge adds
 * and removes.
 */
package app.navigation.bridge

import app.text.decode.strings.StringDecoder
import codec.text.TextDecoder
import common.core.util.event.KeyValueObserver

interface EventSink : KeyValueObserver<String, Int> {
    companion object {
        /**
         * Computed once when the companion is initialized. begin() touches Instance so that its
         * init block runs first, then discards several decoded strings and always returns true.
         */
        val begin = begin()

        fun begin(): Boolean {
            Instance
            StringDecoder.decode(byteArrayOf(), 22)
            StringDecoder.decode(byteArrayOf(), 98)
            TextDecoder.decode(byteArrayOf(), 54)
            StringDecoder.decode(byteArrayOf(), 131)
            return true
        }

        object Instance {
            init {
                StringDecoder.decode(byteArrayOf(), 235)
                TextDecoder.decode(byteArrayOf(), 197)
                StringDecoder.decode(byteArrayOf(), 5)
                StringDecoder.decode(byteArrayOf(), 224)
            }
        }
    }
}
