package app.navigation

import androidx.fragment.app.Fragment
import app.strings.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal class FragmentObservable(val tag: String) : Observable<Fragment>() {
    override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = FragmentEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class FragmentEmitter(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        override fun run() {
            val fm = ARouter.getInstance().build(tag).navigation() as? Fragment
            if (fm == null) {
                if (!isDisposed) {
                    observer.onError(NullPointerException("${TextDecoder.decode(byteArrayOf(), 63)}$tag)"))
                }
            } else {
                if (!isDisposed) {
                    observer.onNext(fm)
                    observer.onComplete()
                }
            }
        }

        override fun onDispose() {
        }
    }
}
