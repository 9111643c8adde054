/*
 * Forwards Android activity lifecycle events from one shared dispatcher to every callback added
 * through register. Each override first writes a debug log line made of decoded text plus the
 * activity, then calls the same method on each registered callback in the order they were added.
 * The callbacks list is the only shared state, and the dispatcher itself offers no way to remove
 * an entry.
 */
package app.lifecycle.dispatch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crash.LogUtils
import app.support.text.codec.strings.StringDecoder
import common.codec.ByteStringDecoder

class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Backed by an ordered list that the loops below iterate directly, so register should not be
     * called from inside a callback while an event is being dispatched.
     */
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    companion object {
        // Built on first access with lazy's default synchronized initialization, so every
        // getDispatcher caller gets the same instance.
        private val instance by lazy { LifecycleDispatcher() }

        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 10)
        }

        fun getDispatcher(): LifecycleDispatcher {
            return instance
        }
    }

    fun register(callback: Application.ActivityLifecycleCallbacks) {
        // Duplicates are not checked: adding one callback twice makes it receive each event twice.
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.logDebug(ByteStringDecoder.decode(byteArrayOf(), 228), ByteStringDecoder.decode(byteArrayOf(), 106) + activity)
        callbacks.forEach {
            it.onActivityCreated(activity,savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 245), StringDecoder.decode(byteArrayOf(), 193) + activity)
        callbacks.forEach {
            it.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 10) + activity)
        callbacks.forEach {
            it.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.logDebug(ByteStringDecoder.decode(byteArrayOf(), 73), ByteStringDecoder.decode(byteArrayOf(), 97) + activity)
        callbacks.forEach {
            it.onActivityResumed(activity)
        }
    }

    /**
     * Callbacks may write into outState in registration order, so a later one can overwrite a key
     * set by an earlier one.
     */
    override fun onActivitySaveInstanceState(typeActivitScreenShotstance: Activity, outState: Bundle) {
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 223), ByteStringDecoder.decode(byteArrayOf(), 0) + typeActivitScreenShotstance)
        callbacks.forEach {
            it.onActivitySaveInstanceState(typeActivitScreenShotstance, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), 159), StringDecoder.decode(byteArrayOf(), 27) + activity)
        callbacks.forEach {
            it.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.logDebug(ByteStringDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 159) + activity)
        callbacks.forEach {
            it.onActivityStopped(activity)
        }
    }
}
