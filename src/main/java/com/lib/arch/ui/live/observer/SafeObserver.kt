package com.lib.arch.ui.live.observer

import android.util.Log
import androidx.lifecycle.Observer

/** Passes values to [observer]; an exception it throws is logged, not rethrown. */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            Log.e("SafeObserver", "observer failed", e)
        }
    }
}
