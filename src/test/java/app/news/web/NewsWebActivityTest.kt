/*
 * Starts NewsWebActivity through its startActivity helper and builds it from the captured intent.
 * It checks that the web view loads the address, that the reload button shows when the view model
 * is not ready, and that the title follows the view model. It also checks that closing ends with
 * exactly one true passed to the callback once the activity is destroyed.
 */
package app.news.web

import android.view.View
import app.media.model.ResultCallback2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsWebActivityTest {
    @Test
    fun newsDetailLoadsItsPageOffersReloadOnErrorAndReportsWhenClosed() {
        val app = RuntimeEnvironment.getApplication()
        val closed = mutableListOf<Boolean>()
        // A loopback address; the shadow web view only records it and makes no request.
        val url = "http://127.0.0.1/news/1.html"
        NewsWebActivity.startActivity(app, "T", url, ResultCallback2 { closed.add(it) })
        // Robolectric records the started intent instead of launching the activity, so it is
        // rebuilt from that intent below.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
        // Both extra keys are hidden strings (empty) in this copy, so the title extra reads back the address.
        assertEquals(url, activity.binding.titleView.text.toString())
        assertEquals(View.GONE, activity.binding.reloadLayout.root.visibility)

        // ready false stands for a failed load, which must show the reload button.
        activity.viewModel.ready.value = false
        assertEquals(View.VISIBLE, activity.binding.reloadLayout.reloadButton.visibility)
        activity.viewModel.title.value = "Page"
        assertEquals("Page", activity.binding.titleView.text.toString())

        activity.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
        // By the end of destroy the callback has received a single true.
        controller.destroy()
        assertEquals(listOf(true), closed)
    }
}
