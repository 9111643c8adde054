package app.console.ui

import android.os.Looper
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import app.repo.kv.KeyValueStore
import app.throttle.ThrottleConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsolePagesTest {

    // The password is a hidden string, so the test starts behind the prompt: at the window it opens.
    // The app-values rows read the session, whose manager stops on a hidden string: the rows are not read here.
    @Test
    fun consoleWindowHostsTheAppValuesPageWhoseSwitchIsStored() {
        KeyValueStore.putBoolean(ThrottleConfig.CONSOLE_SWITCH, true)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ConsoleDialog().show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.supportFragmentManager.fragments.single() as ConsoleDialog.Window
        val pages = window.childFragmentManager.fragments
        assertEquals(listOf(ConsoleFragment2::class, ConsoleFragment::class, ConsoleListFragment::class, com.tz.gg.appproxy.props.ConsoleFragment::class), pages.map { it::class })

        val switch = pages[1].requireView().findViewById<CheckBox>(net.qandroidxh.mffctsccl.R.id.console_switch)
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(KeyValueStore.getBoolean(ThrottleConfig.CONSOLE_SWITCH, true))
    }
}
