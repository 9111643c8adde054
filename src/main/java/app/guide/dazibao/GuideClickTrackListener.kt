/*
 * Passes a guide click on to the highlighted view, then reports an event whose extra carries the
 * guide's position as text.
 */
package app.guide.dazibao

import android.view.View
import app.ads.config.remote.EventDispatcher

class GuideClickTrackListener(val owner: GuideSetupLambda
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.owner.view.performClick()
        // Reading guideLazy.value creates the DazibaoGuide on first access; its position is turned
        // into a string for the event extra.
        val position = owner.owner.controller.guideLazy.value.position.toString()
        val extra = oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.o00OoOO0(byteArrayOf(), 245, position)
        extra.put(oO0oo0o0.oooO00o0.oOo00O0.ooOO0O0O(byteArrayOf(), 149), position)
        val dispatcher = EventDispatcher.instance
        oOO00ooO.ooOooo0o.oO0O0OOo.oOo00O0.oOo00O0.ooOo0OoO(byteArrayOf(), 30, dispatcher, extra)
    }
}
