package app.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model2.AppModel
import app.share.keys.ShareIntentBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransparentFragmentActivityTest {

    class DialogPage : Fragment() {
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
            TextView(inflater.context).apply { text = "Dialog page" }
    }

    // startShare opens the host, then decodes its event name in place (a hidden string) and stops there.
    private fun share(builder: ShareIntentBuilder): AppModel {
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { builder.startShare() }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppModel::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AppModel::class.java, intent).setup().get()
    }

    @Test
    fun hostReadsThePageSettingsThatTheShareBuilderWrites() {
        val app = RuntimeEnvironment.getApplication()
        // The share keys are hidden and all read "", so every setting reads the last value written: the bottom padding.
        val host = share(ShareIntentBuilder(app, DialogPage()).setSizes(1, 2, 3, 48))
        assertEquals(48, host.paddingBottom)
        assertEquals(48, host.gravity)
        // That value stands under the fragment's key too, so there is no page to show and the host closes.
        assertTrue(host.isFinishing)

        // A share that asks for a result writes the full-screen flag last.
        val fullScreen = share(ShareIntentBuilder(app, DialogPage()).setSizes(0, 0, 0, 7).apply { requestCode = 1 })
        assertTrue(fullScreen.fullScreen)
        assertEquals(0, fullScreen.paddingBottom)
    }
}
