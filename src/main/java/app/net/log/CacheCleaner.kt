/*
 * Fetches a system service and calls a no-argument method on it by reflection, so nothing here
 * depends on the service's compile-time type.
 */
package app.net.log

import android.content.Context

object CacheCleaner {
    fun trimCache(context: Context) {
        try {
            val storageManager: Any = context.getSystemService(
                oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 103)
            )!!
            val storageManagerClass: Class<*> = storageManager.javaClass
            val trimCache = storageManagerClass.getMethod(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 253))
            trimCache.invoke(storageManager)
        } catch (e: Exception) {
            // Any error in the lookup, reflection or call stops here, and the caller gets no
            // signal.
            e.printStackTrace()
        }
    }
}
