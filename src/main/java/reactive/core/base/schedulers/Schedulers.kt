/*
 * Exposes RxJava's shared io scheduler, fetched again on each access.
 */
package reactive.core.base.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers as RxSchedulers

object Schedulers {
    val io: Scheduler get() = RxSchedulers.io()
}
