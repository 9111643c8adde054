/*
 * When invoked, hands the controller's scope, the target view and a GuideSetupLambda built from
 * this holder to GuideHelper.showGuide, and always returns true.
 */
package app.guide.dazibao

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.guide.view.GuideHelper

class ViewReadyLambda(val controller: GuideController,
                      val view: View,
                      val activity: FragmentActivity): () -> Boolean {

    override fun invoke(): Boolean {
        GuideHelper.showGuide(controller.viewModelScope, view, GuideSetupLambda(this))
        return true
    }
}
