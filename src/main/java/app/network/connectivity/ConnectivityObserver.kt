/*
 * Each non-null change value triggers a non-forced tryConnect on the given checker, and null
 * values are ignored.
 */
package app.network.connectivity

import support.lifecycle.ChangeObserver

import app.media.model.TaggedValue

class ConnectivityObserver<T>(val checker: ConnectivityChecker) : ChangeObserver<Any?> {
    override fun onChanged(value: Any?) {
        val taggedValue = value as TaggedValue<T>?
        if (taggedValue != null) {
            checker.tryConnect(StringDecoder.decode(byteArrayOf(), 10))
        }
    }
}
