/*
 * Builds a Retrofit call adapter factory whose RxJava 3 calls subscribe on the given scheduler.
 */
package adapter.call

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object CallAdapters {
    fun create(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
