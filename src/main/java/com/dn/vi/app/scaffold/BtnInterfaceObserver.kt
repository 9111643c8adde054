package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Shows a page fragment and hands on the result code that the page reports with [notifyResult]. */
class BtnInterfaceObserver(owner: Fragment) {
    private val results = PublishSubject.create<Int>()

    /** Adds [fragment] over the screen of [fragmentManager] and emits the page's result codes. */
    fun observe(fragmentManager: FragmentManager, tag: String, fragment: Fragment): Observable<Int> {
        fragmentManager.beginTransaction().add(android.R.id.content, fragment, tag).commitAllowingStateLoss()
        return results
    }

    fun notifyResult(code: Int) {
        results.onNext(code)
    }

    /** The page's result, as the splash ad page's ad-state callback reports it. */
    fun onResult(code: Int) = notifyResult(code)
}
