package reactive.base.util.thread.provider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The scheduler that request answers are delivered on: the main thread. */
object CallbackProvider {
    fun provide(): Scheduler = AndroidSchedulers.mainThread()
}
