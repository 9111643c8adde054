/*
 * Adds an int extra of 2, under a decoded key, to each Postcard passed in.
 */
package app.cooling.card

import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

internal object ClearCallback : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(byteArrayOf(), 210), 2)
    }
}
