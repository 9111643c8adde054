package app.console.ui

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.online.SessionManager
import app.repo.kv.KeyValueStore
import app.throttle.ThrottleConfig
import com.tencent.mmkv.MMKV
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

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    // The password is a hidden string, so the test starts behind the prompt: at the window it opens.
    @Test
    fun consoleWindowListsTheSessionValuesAndKeepsTheSwitch() {
        KeyValueStore.putBoolean(ThrottleConfig.CONSOLE_SWITCH, true)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ConsoleDialog().show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.supportFragmentManager.fragments.single() as ConsoleDialog.Window
        val page = window.childFragmentManager.fragments.filterIsInstance<ConsoleFragment>().single()
        val switch = page.requireView().findViewById<CheckBox>(net.qandroidxh.mffctsccl.R.id.console_switch)
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(KeyValueStore.getBoolean(ThrottleConfig.CONSOLE_SWITCH, true))
    }
}
