package app.binding

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.concurrent.TimeUnit

/** The clicks on a view as an Observable; disposing it takes the click listener off the view. */
class ViewClickSource(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    /** Lets the first click through, then drops clicks for [time]. */
    fun throttle(time: Long, unit: TimeUnit): Observable<Unit> = throttleFirst(time, unit)

    private class Listener(private val view: View, private val observer: Observer<in Unit>) :
        MainThreadDisposable(), View.OnClickListener {
        override fun onClick(v: View) {
            if (!isDisposed) observer.onNext(Unit)
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
