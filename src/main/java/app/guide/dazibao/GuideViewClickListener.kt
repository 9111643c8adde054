/*
 * Handles a guide click by saving the current time, passing the click on to the highlighted target
 * view, then reporting an event.
 */
package app.guide.dazibao

import android.view.View
import app.ads.config.remote.EventDispatcher
import app.cache.store.CacheStore

class GuideViewClickListener(val host: GuideBuilderLambda
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CacheStore.getInstance().saveTimestamp(System.currentTimeMillis())
        host.host.view.performClick()
        EventDispatcher.instance.onEvent(oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 27))
    }
}
