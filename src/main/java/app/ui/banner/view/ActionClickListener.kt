package app.ui.banner.view

import android.view.View
import app.ad.core.loader2.base.result.AdViewModel

/** Passes a click on the redirect view to the ad's own click listener. */
class ActionClickListener(private val model: AdViewModel) : View.OnClickListener {
    override fun onClick(v: View) {
        model.clickListener?.onClick(v)
    }
}
