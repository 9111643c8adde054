/*
 * Reacts to ad load results for EmptyScreenFragment by the status enum's ordinal. Ordinal 3
 * dispatches an event and ordinal 4 clears the loading state of the host activity when it is a
 * PageHost. Other statuses are ignored.
 */
package app.news.empty

import app.media.model.ResultCallback2
import app.ad.loader2.NetworkSpeedScene.AdResult
import app.host.page.PageHost
import app.ads.config.remote.EventDispatcher

class EmptyStateConsumer<T>(fragment: EmptyScreenFragment) : ResultCallback2<Any?> {
    @JvmField
    val f: EmptyScreenFragment = fragment
    override fun accept(t: Any?) {
        // Throws ClassCastException if the loader passes anything other than an AdResult.
        t as AdResult
        val result = t
        val status = result.status
        // Branches rely on declaration order of the status enum; reordering its constants changes
        // which branch runs.
        when (status.ordinal) {
            3 -> {
                // decodes the string in place
                val bs = byteArrayOf()
                var i1 = 18
                while (i1 >= 1) {
                    val i = i1 - 1
                    bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                    i1 = i
                }
                bs[0] = (174 xor bs[0].toInt()).toByte()
                EventDispatcher.dispatch(String(bs, Charsets.UTF_8))
            }
            4 -> {
                // activity is null once the fragment is detached, and the is-check then skips the
                // call.
                val activity = f.activity
                if (activity is PageHost) {
                    (activity as PageHost).setLoading(false)
                }
            }
        }
    }
}
