package app.concurrent.executor

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/** A Handler that passes its messages to a callback it holds weakly, so it keeps nothing alive. */
class WeakHandler(callback: Handler.Callback, looper: Looper) : Handler(looper) {
    private val callbackRef = WeakReference(callback)

    override fun handleMessage(msg: Message) {
        callbackRef.get()?.handleMessage(msg)
    }
}
