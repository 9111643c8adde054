package platform.api.impl.bridge.thread

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread: at once when called there, otherwise posted to it. */
class APIImpl private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else handler.post(runnable)
    }

    companion object {
        private val instance by lazy { APIImpl() }

        @JvmStatic
        fun get(): APIImpl = instance
    }
}
