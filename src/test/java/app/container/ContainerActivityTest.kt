package app.container

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
            TextView(inflater.context).apply { text = "Hosted" }
    }

    private fun start(extras: android.os.Bundle?): ContainerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        extras?.let { intent.putExtras(it) }
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun hostsTheFragmentRoutedInItsIntentAndClosesWithoutOne() {
        // The app's route table is generated at build time from @Route; the test registers its own page.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/test/page"] = RouteMeta.build(RouteType.FRAGMENT, PageFragment::class.java, "/test/page", "test", -1, Int.MIN_VALUE)
        }
        // The extra's key is a hidden string (empty in this copy).
        val activity = start(android.os.Bundle().apply { putString("", "/test/page") })
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PageFragment
        assertEquals("Hosted", (page.view as TextView).text.toString())
        assertFalse(activity.isFinishing)

        assertTrue(start(null).isFinishing)

        val titled = Robolectric.buildActivity(app.ui.container.TitleContainerActivity::class.java,
            Intent().putExtra("", "/test/page")).setup().get()
        assertTrue(titled.supportFragmentManager.findFragmentById(titled.binding.container.id) is PageFragment)
        titled.title = "Settings"
        assertEquals("Settings", titled.binding.toolbarLayout.toolbar.title.toString())

        val full = Robolectric.buildActivity(app.fullscreen.FullscreenContainerActivity::class.java,
            Intent().putExtra("", "/test/page")).setup().get()
        assertTrue(full.supportFragmentManager.findFragmentById(android.R.id.content) is PageFragment)
    }
}
