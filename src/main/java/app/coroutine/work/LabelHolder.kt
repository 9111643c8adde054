/*
 * Holds a single string, label, decoded once when the object is first initialized.
 */
package app.coroutine.work

import text.codec.StringDecoder

internal object LabelHolder {

    @JvmField
    val label: String

    init {
        // each byte is chained with the previous one, the first one with the key
        val first = byteArrayOf()
        // The loop bounds come from each array's size rather than a fixed index.
        for (i in first.size - 1 downTo 1) {
            first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
        }
        first[0] = (46 xor first[0].toInt()).toByte()
        String(first, Charsets.UTF_8)
        val second = byteArrayOf()
        for (i in second.size - 1 downTo 1) {
            second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
        }
        second[0] = (162 xor second[0].toInt()).toByte()
        label = String(second, Charsets.UTF_8)
        StringDecoder.decode(byteArrayOf(), 115)
        StringDecoder.decode(byteArrayOf(), 180)
        StringDecoder.decode(byteArrayOf(), 108)
    }

}
