/*
 * Increments the attempt counter stored under SyncManager.key.
 */
package app.coroutine.work

import app.base.core.common.data.prefs.store.PrefStores
import kotlinx.coroutines.rx3.await

internal suspend fun runDelayedRetry(forceRun: Boolean) {
    val store = PrefStores.getDefault()
    val attempt = if (forceRun) {
        0
    } else {
        store.get<Int>(SyncManager.key, 0).await()
    }

    // A forced run writes 1; otherwise a stored 3 becomes 4, and a missing value becomes 1.
    store.put<Int>(SyncManager.key, attempt + 1).await()
}
