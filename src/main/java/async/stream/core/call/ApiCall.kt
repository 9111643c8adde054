/*
 * Runs a Retrofit call synchronously on the subscribing thread and delivers its body as a single
 * item.
 */
package async.stream.core.call

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.Call
import retrofit2.HttpException

/** A Retrofit call run as an Observable: one response body, then completion. */
class ApiCall<T : Any>(private val call: Call<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        // A Retrofit Call runs only once, so each subscription executes its own clone, and
        // disposing cancels that clone.
        val c = call.clone()
        observer.onSubscribe(Disposable.fromAction { c.cancel() })
        val result = try {
            val response = c.execute()
            // A missing body, as on an error response, becomes an HttpException carrying that
            // response.
            response.body() ?: throw HttpException(response)
        } catch (e: Throwable) {
            // After disposal the call is cancelled, so the error is dropped and no event reaches
            // the observer.
            if (!c.isCanceled) observer.onError(e)
            return
        }
        if (!c.isCanceled) {
            observer.onNext(result)
            observer.onComplete()
        }
    }
}
