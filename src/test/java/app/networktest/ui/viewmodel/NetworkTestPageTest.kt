/*
 * Attaches NetworkTestFragment to a started activity and checks that its network label follows the
 * ConnectInfo held by ConsoleFragment.instance(): the SSID when Wi-Fi is connected, and empty text
 * when the value is null.
 */
package app.networktest.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import app.scenes.lib.manager.network.ConsoleFragment
import com.vellafen.sceneslib.manager.network.ConnectInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTestPageTest {

    @Test
    fun networkTestPageShowsTheNameOfTheConnectedNetwork() {
        // Once resumed the page parses a hidden colour (empty in this copy) in initView, so it is held at STARTED.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val page = NetworkTestFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // The page is already observing this shared value, so the label is checked right after the
        // assignment.
        ConsoleFragment.instance().itemState.value = ConnectInfo(ConnectInfo.NetworkType.WIFI, ssid = "lab-net")
        assertEquals("lab-net", page.binding.tvNetworkState.text.toString())

        // A null value clears the label rather than leaving the old SSID in place.
        ConsoleFragment.instance().itemState.value = null
        assertEquals("", page.binding.tvNetworkState.text.toString())
    }
}
