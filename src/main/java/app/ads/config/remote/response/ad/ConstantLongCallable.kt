/*
 * A Callable that returns the Long given at construction on every call.
 */
package app.ads.config.remote.response.ad

import java.util.concurrent.Callable

class ConstantLongCallable<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }

}
