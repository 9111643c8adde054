/*
 * Keeps RxJava's io scheduler in a field, set when the object first loads.
 */
package reactive.lib.core.scheduling

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object SchedulerPool {
    @JvmField
    val DEFAULT: Scheduler = Schedulers.io()
}
