/*
 * Tracks whether a marker file exists in the app's external cache directory, combined with the
 * in-memory debugEnabled flag. isMarkerPresent reads the file system only when markerChecked is
 * set, and stores the answer in markerCached for later calls. setMarkerPresent creates or deletes
 * the file in a coroutine on scope, then sets markerChecked again so the next check reads the
 * disk. contextProvider supplies the Context for both paths and can be replaced.
 */
package app.ads.config.remote

import OO0OOO0.oOo00O0.OOO0O0
import android.content.Context
import app.core.base.lib.log.LogUtil
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object DebugMarker {
    val markerFileName: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (32 xor bs[0].toInt()).toByte()
        String(bs, oO0oooOo.oooooOo0.oOo00O0.oOo00O0)
    }

    // state
    var markerCached = false
    var debugEnabled= false
    /**
     * Starts true, so the first isMarkerPresent call reads the file system.
     */
    val markerChecked = AtomicBoolean(true)
    /**
     * Replaceable source of the Context whose externalCacheDir holds the marker.
     */
    var contextProvider: Callable<Context> = AppContextProvider()

    // Scope for the marker file writes
    val scope: CoroutineScope = CoroutineScope(
        oo0o0oo0.oOo00O0.oOo00O0.o0oooOoO.oOo00O0.oooOOooO(null, 1, null) + OOO0O0.oOo00O0_4
    )

    private fun getContext(): Context = contextProvider.call()

    fun isMarkerPresent(): Boolean{
        // The marker file is looked up once; a later write re-arms the lookup
        if (markerChecked.get() && markerChecked.compareAndSet(markerChecked.get(), false)) {
            val firstProvidedContext = getContext().externalCacheDir
            // With no external cache directory, the marker counts as absent.
            if (firstProvidedContext == null) {
                LogUtil.ConfigStore.log(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 193))
                markerCached = false
            } else {
                markerCached = firstProvidedContext.exists() && File(firstProvidedContext, markerFileName).exists()
            }
        }
        // debugEnabled makes the result true regardless of the file.
        return markerCached || debugEnabled
    }

    fun setMarkerPresent(present: Boolean) {
        val cacheDir = getContext().externalCacheDir
        // Without a cache directory nothing is written and markerChecked keeps its current value.
        if (cacheDir == null) {
            LogUtil.ConfigStore.log(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 8))
            return
        }
        // This returns before the write finishes, so an immediate isMarkerPresent call can still
        // return the old cached value.
        scope.launch {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val marker = File(cacheDir, markerFileName)
            if (present) {
                if (!marker.exists()) {
                    marker.createNewFile()
                }
            } else if (marker.exists()) {
                marker.delete()
            }
            // let the next check read the marker file again
            markerChecked.compareAndSet(false, true)
        }
    }
}
