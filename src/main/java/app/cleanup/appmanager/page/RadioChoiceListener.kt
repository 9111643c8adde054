/*
 * Handles a choice in the popup radio group: it logs an analytics event, asks the host's view
 * model to re-sort the app list, then dismisses the host's popup. The action key given at
 * construction picks the sort code, and the checked button picks between two separate sets of
 * codes. On every change, checked items in the view model's check state are cleared first.
 */
package app.cleanup.appmanager.page

import android.widget.RadioGroup
import app.analytics.events.AnalyticsReporter
import app.cleanup.R
import app.text.TextDecoder
import cleanup.appmanager.AppManagerActivity
import codec.strings.StringDecoder

/**
 * Checked-change listener for the radio group in the popup window.
 *
 * @param host App Manager Page
 * @param action key of the popup the choice was made in
 */
class RadioChoiceListener(private val host: AppManagerActivity, private val action: String) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedResId: Int) {
        // This runs before the button test, so an id other than btnOne or btnTwo still leaves no
        // items checked.
        host.viewModel.checkState.checkedMap()?.clear()

        // For btnOne, each known action key maps to sort code 1, 3 or 5, always with true. An
        // unknown key logs nothing and sorts nothing.
        if (checkedResId == R.id.btnOne) {
            when (action) {
                StringDecoder.decode(byteArrayOf(), 177) -> {
                    AnalyticsReporter.trackEvent(
                        TextDecoder.decode(
                            byteArrayOf(),
                            190
                        )
                    , null)
                    host.viewModel.sortApps(1, true)
                }

                TextDecoder.decode(byteArrayOf(), 112) -> {
                    AnalyticsReporter.trackEvent(
                        TextDecoder.decode(
                            byteArrayOf(),
                            40
                        )
                    , null)
                    host.viewModel.sortApps(3, true)
                }

                TextDecoder.decode(byteArrayOf(), 167) -> {
                    AnalyticsReporter.trackEvent(
                        TextDecoder.decode(
                            byteArrayOf(),
                            24
                        )
                    , null)
                    host.viewModel.sortApps(5, true)
                }

                else -> {}
            }
            // The popup is dismissed whenever btnOne is checked, even when no key matched. A null
            // popup is skipped.
            host.popupWindow?.dismiss()
        } else if (checkedResId == R.id.btnTwo) {
            // For btnTwo, a separate set of decoded keys maps to sort codes 2, 4 and 6.
            when (action) {
                StringDecoder.decode(byteArrayOf(), 6) -> {
                    AnalyticsReporter.trackEvent(
                        StringDecoder.decode(
                            byteArrayOf(),
                            58
                        )
                    , null)
                    host.viewModel.sortApps(2, true)
                }

                StringDecoder.decode(byteArrayOf(), 35) -> {
                    AnalyticsReporter.trackEvent(
                        StringDecoder.decode(
                            byteArrayOf(),
                            229
                        )
                    , null)
                    host.viewModel.sortApps(4, true)
                }

                StringDecoder.decode(byteArrayOf(), 4) -> {
                    AnalyticsReporter.trackEvent(
                        StringDecoder.decode(
                            byteArrayOf(),
                            129
                        )
                    , null)
                    host.viewModel.sortApps(6, true)
                }

                else -> {}
            }
            // As on the btnOne path, the popup closes even if nothing was sorted.
            host.popupWindow?.dismiss()
        }
    }
}
