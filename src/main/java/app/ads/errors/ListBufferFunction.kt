/*
 * Records each non-empty list of news items in the shared pending-lists collection, then starts
 * handling it through a size-emitting wrapper. Empty lists do nothing.
 */
package app.ads.errors

import oo0o0oo0.oOo00O0.oOo00O0.oooO0oo0.oooooOo0

/**
 * Queues each non-empty list of items and processes it in the background.
 */
object ListBufferFunction : (List<NewsItem>) -> Unit {
    override fun invoke(items: List<NewsItem>) {
        if (items.isNotEmpty()) {
            // Locking the shared collection stops concurrent calls from adding lists at the same
            // time. The handling below also starts while the lock is held.
            synchronized(ApiClient.pendingLists) {
                ApiClient.pendingLists.add(items)

                 if (items.isNotEmpty()) {
                     val emitter = CachedListSizeEmitter(items)

                    oo0o0oo0.oOo00O0.oOo00O0.oOO00ooO.oOo00O0.ooOooo0o(
                        oo0o0oo0.oOo00O0.oOo00O0.oO0O0OOo.oO0O0OOo.o0ooo00O.o0ooo00O(emitter)
                            .oooooOo0(oo0o0oo0.oOo00O0.oOo00O0.oOOo0OOo.oOo00O0.oooOOooO_3),
                        null,
                        null,
                        IndexLogger,
                        3,
                    )
                } 
            } 
        } 
    }
}
