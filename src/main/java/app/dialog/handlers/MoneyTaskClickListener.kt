/*
 * Reacts to a tap in MoneyTaskDialog by reporting an event, then asking AdManager to show an ad
 * through the dialog's child fragment manager. A callback handles the resulting AdStatus: one
 * status starts source observation through SourceStatusHandler, one closes the dialog with result
 * code -2, and one shows an error toast on the dialog's root layout.
 */
package app.dialog.handlers

import android.view.View
import app.R
import app.ad.AdManager
import app.ads.config.remote.EventDispatcher
import app.databinding.DialogMoneyTaskBinding
import app.animation.transition.AdConfig
import app.animation.transition.ToastHelper
import app.strings.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class MoneyTaskClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 58))

        val action = StringDecoder.decode(byteArrayOf(), 193)
        val childFragmentManager = dialog.childFragmentManager

        AdManager.showAd(
            action,
            childFragmentManager
        ) { status: AdStatus ->
            when (status.ordinal) {
                // Branches are picked by the AdStatus ordinal, so reordering that enum's constants
                // changes which branch runs; unlisted ordinals do nothing.
                3 -> {
                    EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 239))
                    AdConfig.observeSource(SourceStatusHandler)
                }

                6 -> {
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }

                7 -> {
                    val msg = dialog.getString(R.string.get_award_err)
                    ToastHelper.showToast(msg, (dialog.requireBinding() as DialogMoneyTaskBinding).rootLayout)
                }

                else -> {}
            }
        }
    }
}
