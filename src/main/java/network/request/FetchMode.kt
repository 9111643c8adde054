/*
 * Suspends until an RxJava stream yields the item that FetchMode picks, then wraps it in a
 * Response. A stream that completes empty throws instead.
 */
package network.request

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.rx3.awaitLast

enum class FetchMode { FIRST, LAST }

class Response<T>(val data: T?)

/** Waits for the stream's first or last item. */
suspend fun <T : Any> awaitResponse(stream: Observable<T>, mode: FetchMode): Response<T> =
    Response(if (mode == FetchMode.FIRST) stream.awaitFirst() else stream.awaitLast())
