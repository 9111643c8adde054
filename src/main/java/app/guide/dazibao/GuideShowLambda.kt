package app.guide.dazibao

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.guide.view.GuideHelper

/**
 * Starts guide display in the controller's viewModelScope, using a GuideBuilderLambda that wraps
 * this object, and then always returns true.
 */
class GuideShowLambda(val host: GuideController, val view: View, val activity: FragmentActivity) : Function0<Boolean> {
    val controller: GuideController get() = host

    override fun invoke(): Boolean {
        GuideHelper.showGuide(host.viewModelScope, view, GuideBuilderLambda(this))
        return true
    }
}
