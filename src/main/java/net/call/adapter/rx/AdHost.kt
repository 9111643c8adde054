package net.call.adapter.rx

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Retrofit's RxJava 3 call adapter, subscribing on the given scheduler. */
object AdHost {
    fun create(scheduler: Scheduler): RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
