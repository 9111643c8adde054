/*
 * View model that lazily holds a DazibaoGuide and keeps the currently shown Guide so that release
 * can dismiss it.
 */
package app.guide.dazibao

import com.mc.cpyr.guide.Guide
import com.vellafen.module.dazibao.manager.DazibaoGuide
import app.base.binding.BaseLandingViewModel
import app.config.online.SessionManager

class GuideController : BaseLandingViewModel() {
    val guideLazy = lazy { DazibaoGuide() }
    

    var guide: Guide? = null

    
    override fun release() {
        guide?.dismiss()
    }
    
    fun shouldShowGuide(): Boolean {
        // Only an explicit false gives true; a missing session, a missing ad config or a null flag
        // all give false.
        return SessionManager.instance.getSession()?.getAdConfig()?.isSdkTypeMatch == false
    }
    
    companion object {
        init {
            oOO00ooO.ooOooo0o.o0ooo00O.oOo00O0.oOo00O0.oOo00O0.oOo00O0(byteArrayOf(), 134)
        }
    }
}
