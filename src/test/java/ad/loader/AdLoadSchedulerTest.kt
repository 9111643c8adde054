/*
 * Checks under Robolectric how the shared ad load scheduler handles two tasks. A task whose
 * placement a repository filter rejects fails at once after LOAD_START. An unfiltered task goes
 * through loading to failure because no ad is ready. Both tasks run to the end inside start(), so
 * the scheduler is no longer draining once they return.
 */
package ad.loader

import ad.status.cache.AdInfo
import ad.status.cache.AdItem
import app.ad.load.task.AbstractAdTask
import app.ad.loader2.Banner
import app.media.model.Action
import com.vellafen.apiimpl.ad.entity.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLoadSchedulerTest {

    /**
     * Task that queues itself on the shared scheduler when started and records each status it is
     * told, in order; weight and timeout are both 0.
     */
    private class RecordingTask(item: AdItem) : AbstractAdTask(AdInfo(item.name), item) {
        val heard = mutableListOf<AdStatus>()
        override val weight = 0
        override val timeout = 0
        override fun start() = AdLoadScheduler.instance.enqueue(this)
        override fun validateStatus(status: AdStatus, msg: String) {
            heard.add(status)
        }
    }

    /**
     * Matches only the placement whose value is p-splash, so the banner task passes the filter.
     */
    private val filter = Action<AdItem, Boolean> { it.value == "p-splash" }

    /**
     * Removes the filter from the shared Banner click actions after each test.
     */
    @After
    fun removeFilter() {
        Banner.instance.clickActions.remove(filter)
    }

    @Test
    fun filteredPlacementFailsAtOnceWhileOthersLoadAndHearNoFill() {
        Banner.AdRepository.getInstance().addFilter(filter)
        val filtered = RecordingTask(AdItem("splash", "", "p-splash")).apply { start() }
        val loaded = RecordingTask(AdItem("banner", "", "p-banner")).apply { start() }

        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOAD_FAILED), filtered.heard)
        // No ad SDK in this build: the placement's loader finds nothing ready.
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.LOADING, AdStatus.LOAD_FAILED), loaded.heard)
        // Both tasks have finished by now, so the draining flag must be back to false.
        assertEquals(false, AdLoadScheduler.instance.draining.get())
    }
}
