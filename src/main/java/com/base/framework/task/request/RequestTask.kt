package com.base.framework.task.request

import io.reactivex.Observable
import io.reactivex.Scheduler

/** Asks for one play; the answer is delivered on [scheduler]. */
class RequestTask(val params: RequestParams) {
    fun request(scheduler: Scheduler): Observable<RequestParams> = Observable.just(params).observeOn(scheduler)
}
