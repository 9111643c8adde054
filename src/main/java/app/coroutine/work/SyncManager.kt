/*
 * Keeps shared sync state in one singleton: a preference key, an enabled flag, a lazily built
 * state holder and a copy-on-write listener list. checkAsync turns the current session into a
 * Single that is true only when its header indexes sum above zero, and errors when there is no
 * session. scheduleSync stores 0 as the last sync time when forced, otherwise the current time.
 */
package app.coroutine.work

import android.content.Context
import android.content.Intent
import app.core.di.AppComponentHolder as ComponentHolder
import app.coroutine.core.data.session.SessionRegistry
import app.coroutine.core.data.session.model.SessionInfo
import app.util.common.settings.sync.syncSettings
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.CopyOnWriteArrayList

object SyncManager {
    init {
        // Decoded value is not stored
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (45 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /**
     * Computed once when the object initializes and reused as the attempt-counter key.
     */
    val key: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (116 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    var enabled = true

    /**
     * Built on first access, so the application component must be available by then.
     */
    val stateFlow by lazy {
        SyncStateHolder(ComponentHolder.baseAppComponent.application())
    }

    /**
     * Listeners can be added or removed while others iterate, because each change copies the list.
     */
    val listeners = CopyOnWriteArrayList<Receiver>()

    fun checkAsync(): Single<Boolean> {
        val info = SessionRegistry.getSession()?.getInfo()
        val source = if (info == null) {
            val bytes = byteArrayOf()
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (111 xor bytes[0].toInt()).toByte()
            Observable.error<SessionInfo>(NullPointerException(String(bytes, Charsets.UTF_8)))
        } else {
            Observable.just(info)
        }
        return source.firstOrError().map(HasEntriesMapper)
    }

    fun defaultAsync(): Single<Boolean> {
        return Single.just(false)
    }

    fun scheduleSync(forceDirect: Boolean) {
        val delay = if (forceDirect) 0L else System.currentTimeMillis()
        syncSettings().setLastSyncTime(delay)
    }

    fun interface Receiver {
        fun onReceive(context: Context, intent: Intent)
    }

    object HasEntriesMapper : Function<Any, Boolean> {
        override fun apply(o: Any): Boolean {
            // A null header list or a sum of 0 or less gives false; indexes 1 and 2 sum to 3,
            // giving true.
            return (o as SessionInfo).getHeaderListAlt()?.sumOf { it.index }?.let { it > 0 } == true
        }
    }
}
