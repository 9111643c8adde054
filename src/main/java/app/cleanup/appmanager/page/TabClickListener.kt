/*
 * Click handler that logs an analytics event, then opens the selected app's settings. It uses the
 * page adapter chosen by the pager's current primary fragment.
 */
package app.cleanup.appmanager.page

import android.view.View
import app.analytics.events.AnalyticsReporter
import cleanup.appmanager.AppManagerActivity
import codec.strings.StringDecoder

/**
 * Forwards the click to the adapter of the current page.
 */
class TabClickListener(private val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        AnalyticsReporter.trackEvent(StringDecoder.decode(byteArrayOf(), 81), null)
        // If the fragment is neither FirstTabFragment nor SecondTabFragment, adapter 3 is used.
        // This includes a null pagerAdapter or a null fragment.
        val fragment = host.pagerAdapter?.primaryFragment

        if (fragment is FirstTabFragment) {
            host.viewModel.pageAdapters[1]?.openSelectedAppSettings()
        } else if (fragment is SecondTabFragment) {
            host.viewModel.pageAdapters[2]?.openSelectedAppSettings()
        } else {
            host.viewModel.pageAdapters[3]?.openSelectedAppSettings()
        }
    }
}
