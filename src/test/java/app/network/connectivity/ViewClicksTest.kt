/*
 * Checks setDebouncedClickHandler: a second tap right after the first is dropped, and a tap after
 * the window has passed gets through.
 */
package app.network.connectivity

import android.view.View
import org.robolectric.RuntimeEnvironment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewClicksTest {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun aSecondTapWithinHalfASecondIsDropped() {
        val clock = TestScheduler()
        // The debounce runs on the computation scheduler, now a TestScheduler, so time moves only
        // when the test advances it; resetRx undoes this after each test.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val button = View(RuntimeEnvironment.getApplication())
        var taps = 0
        button.setDebouncedClickHandler { taps++ }

        button.performClick()
        button.performClick()
        assertEquals(1, taps)

        // 600 ms is past the half-second window, so the third click counts.
        clock.advanceTimeBy(600, TimeUnit.MILLISECONDS)
        button.performClick()
        assertEquals(2, taps)
    }
}
