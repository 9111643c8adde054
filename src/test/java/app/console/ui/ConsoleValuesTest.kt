package app.console.ui

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.remote.AppProxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsoleValuesTest {

    @After
    fun resetIdentity() {
        AppProxy.channel = ""
        AppProxy.packageChannel = ""
        AppProxy.region = ""
        AppProxy.appKey = ""
        AppProxy.appId = ""
        AppProxy.appConfig = AppProxy.AppConfig()
    }

    // Behind the password prompt (a hidden string): the console window's values page lists the app's values.
    // The row labels and separators are hidden strings (empty); the work-status row stops on the update worker's
    // hidden tag, and the debug switch on the marker file's hidden name.
    @Test
    fun valuesPageListsChannelVersionDeviceAndAppKeys() {
        AppProxy.channel = "ch-7"
        AppProxy.packageChannel = "pkg-ch"
        AppProxy.region = "r-1"
        AppProxy.appKey = "key-9"
        AppProxy.appId = "id-3"
        AppProxy.appConfig = AppProxy.AppConfig(deviceId = "dev-5", sdkVersion = "sdk-2", userId = "u-4")

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ConsoleDialog().show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.supportFragmentManager.fragments.single() as ConsoleDialog.Window
        val page = window.childFragmentManager.fragments.last() as com.tz.gg.appproxy.props.ConsoleFragment
        val list = page.requireView().findViewById<RecyclerView>(net.qandroidxh.mffctsccl.R.id.recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

        assertEquals(
            listOf(": ch-7)", ": dev-5u-4", ": 1.01)", ": pkg-ch", ": id-3", ": r-1sdk-2)", ": key-9"),
            rows.take(7)
        )
    }
}
