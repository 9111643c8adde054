package app.guide.dazibao

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.view.GuideHelper

class GuideShowLambda(val host: GuideController, val view: View, val activity: FragmentActivity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(oo0o0oo0.oOo00O0.oOo00O0.oooOOooO.oooO0oo0.o000OoO(host), view, GuideBuilderLambda(this))
        return true
    }
}
