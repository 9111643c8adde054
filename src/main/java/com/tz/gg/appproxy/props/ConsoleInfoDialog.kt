package com.tz.gg.appproxy.props

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.Observable

/** A console row's detail window; [showForResult] answers once it is closed. Its content isn't in this copy. */
abstract class ConsoleInfoDialog : DialogFragment() {
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return Observable.create { emitter ->
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(0)
                    emitter.onComplete()
                }
            })
        }
    }
}

/** The debug-info row's window. */
class DebugInfoDialog : ConsoleInfoDialog() {
    companion object {
        fun newInstance() = DebugInfoDialog()
    }
}

/** The network-state row's window. */
class NetworkStateDialog : ConsoleInfoDialog() {
    companion object {
        fun newInstance() = NetworkStateDialog()
    }
}
