/*
 * On every observed change, ignores the value and asks the helper to try connecting.
 */
package app.network.connectivity

import support.lifecycle.ChangeObserver
import core.text.StringDecoder

internal class LongObserver<T>(private val helper: SdkPrepareHelper) : ChangeObserver<T> {
    override fun onChanged(t: T) {
        helper.tryConnect(StringDecoder.decode(byteArrayOf(), 42))
    }
}
