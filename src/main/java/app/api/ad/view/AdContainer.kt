package app.api.ad.view

import android.app.Activity
import android.view.View

/** Where an ad view is shown: the host activity and the slot the view goes into. */
interface AdContainer {
    fun getActivity(): Activity?

    fun setView(view: View?, tag: String?)
}
