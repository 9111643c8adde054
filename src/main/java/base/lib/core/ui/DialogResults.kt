package base.lib.core.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.core.Observable

/** Shows the dialog; the stream gives the dialog's result [code] once it is gone. */
fun DialogFragment.showWithResult(manager: FragmentManager, tag: String?, code: () -> Int): Observable<Int> {
    show(manager, tag)
    return Observable.create { emitter ->
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                emitter.onNext(code())
                emitter.onComplete()
            }
        })
    }
}
