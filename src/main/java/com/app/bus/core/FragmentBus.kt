/*
 * One shared LiveData event channel, created on first use of instance.
 */
package com.app.bus.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.bus.event.BusEvent

/** Posts events to the pages that observe [events]. */
class FragmentBus {
    private val data = MutableLiveData<BusEvent>()

    val events: LiveData<BusEvent> get() = data

    /**
     * postValue works from any thread. If several events arrive before the main thread delivers,
     * observers see only the last one.
     */
    fun post(event: BusEvent) = data.postValue(event)

    companion object {
        val instance by lazy { FragmentBus() }
    }
}
