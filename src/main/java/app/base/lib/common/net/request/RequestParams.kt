package app.base.lib.common.net.request

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** A request to the app server: its address, the client that sends it and the scheduler its answer comes back on. */
class RequestParams private constructor() {
    private var action = ""
    private lateinit var client: (String) -> Single<String>
    private lateinit var scheduler: Scheduler

    fun action(action: String) = apply { this.action = action }

    fun client(client: (String) -> Single<String>) = apply { this.client = client }

    fun callback(scheduler: Scheduler) = apply { this.scheduler = scheduler }

    fun execute(onSuccess: Consumer<String>, onError: Consumer<Throwable>): Disposable =
        client(action).observeOn(scheduler).subscribe(onSuccess, onError)

    companion object {
        @JvmStatic
        fun newBuilder() = RequestParams()
    }
}
