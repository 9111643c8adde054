/*
 * An interface with no members; its companion decodes two strings on first load and discards both.
 */
package app.navigation2

import text.codec.StringDecoder

interface Bootstrap {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 180)
            StringDecoder.decode(byteArrayOf(), 82)
        }
    }
}
