package net.call.adapter.rx

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Retrofit call adapter for RxJava 3 types, subscribing on [scheduler]. */
object AdHost {
    @JvmStatic
    fun create(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
