package com.mc.cpyr.module_lottery

import android.os.Looper
import android.widget.TextView
import app.award.dialog.AwardDialogFragment
import app.award.dialog.RedPacketFragment
import app.award.impl.AccrualController
import app.lottery.model.LotteryRecord
import app.main.MainActivity
import app.main.startMainActivity
import app.reader.cache.PageCacheViewModel
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {
    private val clock = TestScheduler()

    @After
    fun reset() = RxJavaPlugins.reset()

    // hidden in this copy: the coin fly animation's asset name (its load fails) and the red packet prize's text span
    // (that dialog stops at creation); only those failures are let pass
    private fun idle(run: () -> Unit) {
        repeat(3) {
            try {
                run(); return
            } catch (e: IllegalStateException) {
                if (e.message != "Unable to parse composition") throw e
            } catch (e: IndexOutOfBoundsException) {
                if (e.stackTrace.none { it.className == RedPacketFragment::class.java.name }) throw e
            }
        }
    }

    private fun showWheel(): Pair<MainActivity, LotteryFragment> {
        val activity = startMainActivity()
        val fragment = LotteryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun spinningTheWheelSpendsASpinShowsAPrizeAndPaysItIntoTheBalance() {
        // the start button lets one press a second through: the test moves that clock on
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val (activity, fragment) = showWheel()
        val looper = shadowOf(Looper.getMainLooper())
        // the config's address is hidden in this copy: feed the config as the request would
        val awards = mutableListOf(LotteryRecord.Item(1, 0, 5, false), LotteryRecord.Item(2, 0, 10, false), LotteryRecord.Item(2, 0, 15, false))
        fragment.viewModel.entry.value = LotteryRecord(autoLottery = false, awards = awards)
        looper.idle()

        // the wallet stops at its limit: start from an empty one (other tests in this JVM pay into it too)
        AccrualController.instance().valueState.set(0f)
        var dialog: AwardDialogFragment? = null
        var spins = 0
        // the gold prize comes 60 times in 100 (every fifth spin goes to an ad instead)
        while (dialog == null && spins < 12) {
            fragment.binding.panel.startButton.performClick()
            spins++
            idle { looper.idleFor(Duration.ofSeconds(3)) }
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<AwardDialogFragment>().firstOrNull()
        }

        assertEquals((30 - spins).toString(), fragment.binding.panel.residueView.findViewById<TextView>(R.id.residue_num).text)
        assertEquals(spins.coerceAtMost(5), awards[0].count)
        assertTrue(dialog!!.gold in 20f..50f)
        assertEquals(dialog.gold, AccrualController.instance().getValue(), 0.001f)
        // each spin's state went to the key-value database: a page model made afresh reads the spins left back from it
        assertEquals(30 - spins, PageCacheViewModel().pageNumber.value)
    }

    @Test
    fun claimingACompleteSmallRedPacketOpensTheRedPacketAndMarksItClaimed() {
        val (activity, fragment) = showWheel()
        val looper = shadowOf(Looper.getMainLooper())
        // five spins done: the first packet can be claimed, the second can't yet
        val awards = mutableListOf(LotteryRecord.Item(1, 5, 5, true), LotteryRecord.Item(5, 3, 10, false))
        fragment.viewModel.entry.value = LotteryRecord(autoLottery = false, awards = awards)
        looper.idle()
        val list = fragment.binding.panel.rvAwards
        list.measure(0, 0)
        list.layout(0, 0, 1080, 600)
        val button = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.lottery_small_red_packet_btn) }
        assertTrue(button(0).isEnabled)

        button(0).performClick()
        idle { looper.idle() }

        assertTrue(activity.supportFragmentManager.fragments.any { it is RedPacketFragment })
        assertEquals(false, awards[0].completed)
        assertEquals(5, awards[0].count)
        list.layout(0, 0, 1080, 600)
        assertEquals(false, button(0).isEnabled)
        // the claim went to the key-value database: a page model made afresh reads it back
        assertEquals(false, PageCacheViewModel().entry.value!!.awards[0].completed)
    }
}
