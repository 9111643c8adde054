/*
 * On click, records the current time in CacheStore, calls oOO00ooO on the guide reached through
 * owner.host.host, then broadcasts an event through EventDispatcher.
 */
package app.guide.dazibao

import android.view.View
import app.cache.store.CacheStore
import app.ads.config.remote.EventDispatcher

class GuideClickListener(private val owner: GuideBuilderLambda) : View.OnClickListener {
    override fun onClick(view: View?) {
        CacheStore.instance.saveTimestamp(System.currentTimeMillis())
        // Skipped when no guide is set.
        owner.host.host.guide?.oOO00ooO()
        val dispatcher = EventDispatcher.instance
        val event = oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(ByteArray(0), 124)
        dispatcher.broadcast(event)
    }
}
