/*
 * Checks that a TabListener put into PlaybackCache under a page name gets lifecycle callbacks from
 * a NewsMultiFragment whose arguments carry that same name. The listener records only create,
 * resume and destroy into a shared list, so the assertions can read the exact order of callbacks
 * as the page is attached and later torn down with its activity.
 */
package app.media.player

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.tabs.model.ItemState
import app.ui.tabs.model.TabListener
import app.ui.tabs.page.content.items.model.ContentItem
import news.multi.fragment.NewsMultiFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackCacheTest {
    /**
     * Records callbacks in the order they arrive; JUnit makes a new instance per test, so it
     * starts empty each time.
     */
    private val calls = mutableListOf<String>()

    private val listener = object : TabListener {
        override fun onExit(context: Context, self: ContentItem) = Unit
        override fun onEnter(context: Context, self: ContentItem) = Unit
        override fun onSelect(context: Context, self: ItemState) = Unit
        override fun onDeselect(context: Context, self: ItemState) = Unit
        override fun onUpdate(context: Context, update: ContentItem) = Unit
        override fun onCreate() { calls.add("create") }
        override fun onDestroy() { calls.add("destroy") }
        override fun onResume() { calls.add("resume") }
        override fun onPause() = Unit
        override fun setActive(active: Boolean) = Unit
    }

    @Test
    fun theListenerCachedUnderAPagesNameFollowsThatNewsPage() {
        // Put in before the page exists, so the page can find the listener when it is created.
        PlaybackCache.getInstance().putEntry("video", listener)
        // The argument keys are hidden strings (empty) in this copy: the page's name goes under the empty key.
        val page = NewsMultiFragment().apply { arguments = Bundle().apply { putString("", "video") } }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // commitNow attaches the page at once, so create and resume have been recorded by the next
        // assertion.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(listOf("create", "resume"), calls)

        // Destroying the activity takes the page down with it, adding one destroy; onPause records
        // nothing, so no entry appears for the pause.
        controller.destroy()
        assertEquals(listOf("create", "resume", "destroy"), calls)
    }
}
