/*
 * Each read of scheduler returns RxJava's shared io scheduler, which is not cached here.
 */
package shared.exec

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object SchedulerHolder {
    val scheduler: Scheduler get() = Schedulers.io()
}
