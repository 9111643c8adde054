/*
 * Collects RxJava 3 and RxJava 2 subscriptions in separate composites and disposes both when the
 * view model is cleared.
 */
package app.feature.game.base.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** A view model that drops its subscriptions when it is cleared. */
open class AdManager : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * The addDisposable overloads choose the composite by disposable type, because the two RxJava
     * versions' types differ.
     */
    private val disposables2 = io.reactivex.disposables.CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun addDisposable(disposable: io.reactivex.disposables.Disposable) {
        disposables2.add(disposable)
    }

    override fun onCleared() {
        disposables.dispose()
        disposables2.dispose()
    }
}
