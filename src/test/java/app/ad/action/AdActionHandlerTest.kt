/*
 * Drives a click on a badged entry through the action handler and checks its side effects. The
 * badge text and index are reset, and the position is stored in counts. The entry grid is saved in
 * order, and exactly one parameterised event is reported, even though navigation then throws.
 */
package app.ad.action

import app.ads.config.remote.EventDispatcher
import app.model.entry.ParcelableEntry
import app.navigation2.Reporter
import app.storage.holder.ValueHolder
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdActionHandlerTest {

    @Test
    fun clickOnBadgedBoostEntryClearsBadgeSavesGridAndReportsBeforeItsHiddenRoute() {
        val events = mutableListOf<Map<String, String?>>()
        // Keeps only parameterised events; plain reports are dropped, so the list counts
        // reportWithParams calls alone.
        val reporter = object : Reporter {
            override fun report(event: String) {}
            override fun reportWithParams(event: String, params: Map<String, String?>) {
                events.add(params)
            }
        }
        EventDispatcher.register(reporter)
        val holder = ValueHolder()
        val handler = AdActionHandler(holder)
        val boost = ParcelableEntry(4, "boost", extra = "new", index = 2)
        handler.entries = listOf(boost, ParcelableEntry(5, "brand"))
        try {
            handler.handleClick(RuntimeEnvironment.getApplication(), 3, boost)
        } catch (e: HandlerException) {
            // The boost page's route is a hidden string (empty): ARouter refuses it.
        } finally {
            // Unregisters in finally so the shared dispatcher does not keep this reporter after
            // the test.
            EventDispatcher.listeners.remove(reporter)
        }

        assertEquals(0, boost.index)
        assertEquals("", boost.extra)
        // The position given to handleClick, 3, is what counts now holds.
        assertEquals(3, handler.counts.value)
        val saved = holder.repository.value.load()!!
        assertEquals(listOf("boost", "brand"), saved.items.map { it.name })
        assertEquals(1, events.size)
    }
}
