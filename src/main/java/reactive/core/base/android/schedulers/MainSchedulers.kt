/*
 * Hands out RxJava's Android main-thread scheduler through a short function name.
 */
package reactive.core.base.android.schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

object MainSchedulers {
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
