package concurrent.futures.adapter.callback

import androidx.concurrent.futures.CallbackToFutureAdapter
import support.futures.callback.Resolver

/** Turns a callback that completes a [support.futures.callback.Completer] into a future. */
object CursorUtil {
    fun <T> getFuture(resolver: Resolver<T>) = CallbackToFutureAdapter.getFuture(resolver)
}
