/*
 * Holds two key strings in a companion object. Each is rebuilt once, during companion
 * initialization, by undoing a byte-wise XOR chain and reading the bytes as UTF-8. The init block
 * and begin also make decode calls whose results are discarded. Members initialize in declaration
 * order, so both keys are set before begin is assigned.
 */
package app.ads.dialog.presenter

import app.util.text.codec.base.TextDecoder
import common.strings.StringDecoder

interface ClickLambdaFunction {
    companion object {
        val primaryKey: String

        val secondaryKey: String

        init {
            // Each byte is XOR-chained with the one before it; the first one with a fixed key.
            val hexKey = byteArrayOf()
            // The loop walks down so that each byte is XORed with its neighbour's still-encoded
            // value, which undoing the chain needs; an upward loop would read bytes already
            // decoded. Indices 6 to 1 make this key seven bytes long.
            for (i in 6 downTo 1) {
                hexKey[i] = (hexKey[i].toInt() xor hexKey[i - 1].toInt()).toByte()
            }
            // Index 0 is done last because the loop above still reads its encoded value when it
            // decodes index 1.
            hexKey[0] = (hexKey[0].toInt() xor 129).toByte()
            primaryKey = String(hexKey, Charsets.UTF_8)

            val secondHexKey = byteArrayOf()
            // This is the same reversal over indices 7 to 1, so this key is eight bytes and its
            // first byte uses a different fixed value.
            for (i in 7 downTo 1) {
                secondHexKey[i] = (secondHexKey[i].toInt() xor secondHexKey[i - 1].toInt()).toByte()
            }
            secondHexKey[0] = (secondHexKey[0].toInt() xor 195).toByte()
            secondaryKey = String(secondHexKey, Charsets.UTF_8)

            // The decoded values are not used.
            StringDecoder.decode(byteArrayOf(), 102)
            StringDecoder.decode(byteArrayOf(), 4)
            StringDecoder.decode(byteArrayOf(), 134)
            TextDecoder.decode(byteArrayOf(), 166)
            TextDecoder.decode(byteArrayOf(), 106)
            StringDecoder.decode(byteArrayOf(), 181)
            StringDecoder.decode(byteArrayOf(), 229)
            StringDecoder.decode(byteArrayOf(), 32)
            StringDecoder.decode(byteArrayOf(), 255)
            StringDecoder.decode(byteArrayOf(), 110)
            StringDecoder.decode(byteArrayOf(), 27)
            StringDecoder.decode(byteArrayOf(), 106)
            TextDecoder.decode(byteArrayOf(), 188)
            StringDecoder.decode(byteArrayOf(), 196)
            StringDecoder.decode(byteArrayOf(), 132)
            StringDecoder.decode(byteArrayOf(), 139)
            StringDecoder.decode(byteArrayOf(), 123)
            TextDecoder.decode(byteArrayOf(), 125)
            StringDecoder.decode(byteArrayOf(), 167)
            TextDecoder.decode(byteArrayOf(), 149)
        }

        /**
         * This is set from begin(), which always returns true, so it is always true.
         */
        val begin = begin()

        inline fun begin(): Boolean {
            // The decoded values are not used.
            TextDecoder.decode(byteArrayOf(), 81)
            TextDecoder.decode(byteArrayOf(), 215)
            StringDecoder.decode(byteArrayOf(), 221)
            StringDecoder.decode(byteArrayOf(), 190)
            TextDecoder.decode(byteArrayOf(), 234)
            TextDecoder.decode(byteArrayOf(), 235)
            StringDecoder.decode(byteArrayOf(), 241)
            StringDecoder.decode(byteArrayOf(), 107)
            TextDecoder.decode(byteArrayOf(), 220)
            TextDecoder.decode(byteArrayOf(), 233)
            TextDecoder.decode(byteArrayOf(), 240)
            TextDecoder.decode(byteArrayOf(), 55)
            TextDecoder.decode(byteArrayOf(), 136)
            StringDecoder.decode(byteArrayOf(), 21)
            TextDecoder.decode(byteArrayOf(), 181)
            StringDecoder.decode(byteArrayOf(), 233)
            TextDecoder.decode(byteArrayOf(), 34)
            TextDecoder.decode(byteArrayOf(), 82)
            StringDecoder.decode(byteArrayOf(), 196)
            TextDecoder.decode(byteArrayOf(), 42)
            return true
        }
    }
}
