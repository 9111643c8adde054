/*
 * Checks how BaseTabFragment shows the result of loading its tab. A page result puts the page in
 * the fragment container and hides the tab container, while a message result shows the tab
 * container with the message. Results are handed in through TabResultConsumer as TaggedValue. In
 * these calls the first number picks the case: 0 comes with a page and 1 with text.
 */
package app.ui.container.tab

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import app.main.startMainActivity
import app.media.model.TaggedValue
import app.module.common.thirdparty.video.VideoComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseTabFragmentTest {

    class VideoTab : BaseTabFragment() {
        override val tabName = "video"
    }

    @Test
    fun loadedPageReplacesTheTabContainerAndAMissingPageShowsItsMessage() {
        // Once shown, the tab asks TabNavigator for its tab, which reads SessionManager: that stops on its hidden
        // strings. The tab is held at STARTED and handed its result as TabContainerViewModel.loadData would.
        val activity = startMainActivity()
        val tab = VideoTab()
        // setMaxLifecycle(STARTED) keeps the tab from resuming. commitNow runs the add at once so
        // that the binding exists for the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab)
            .setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow()
        // Before any result arrives, the tab's root view is GONE.
        assertEquals(View.GONE, tab.binding.rootView.visibility)

        val page = VideoComponent()
        // A new consumer is built for each call. Both consumers wrap the same tab, so they act on
        // the same views.
        TabResultConsumer<String>(tab).accept(TaggedValue(0, "", page))
        // The child fragment transaction is posted to the main looper, so the looper is idled
        // before the container is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(page, tab.childFragmentManager.findFragmentById(tab.binding.fragmentContainer.id))
        assertEquals(View.GONE, tab.binding.tabContainer.visibility)

        // The message case is read straight after accept with no idle. The views change within the
        // call itself.
        TabResultConsumer<String>(tab).accept(TaggedValue<Any>(1, "no video page"))
        assertEquals(View.VISIBLE, tab.binding.tabContainer.visibility)
        assertEquals("no video page", tab.binding.emptyText.text.toString())
    }
}
