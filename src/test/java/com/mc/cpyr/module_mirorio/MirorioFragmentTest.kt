/*
 * Drives MirorioFragment inside the main activity and checks one scratch. It records the current
 * play count and adds a gold entry with a very large weight to the reward pool. It then clicks the
 * toolbar's back button and expects both the view model's awardAmount and scratchState.count to
 * drop by exactly one. It also expects exactly one GoldRewardFragment whose gold text starts with
 * "+".
 */
package com.mc.cpyr.module_mirorio

import android.os.Looper
import app.ads.config.remote.WeightedPool
import app.award.databinding.Dispatcher3
import app.award.dialog.GoldRewardFragment
import app.main.startMainActivity
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

    @Test
    fun scratchingACardSpendsAPlayAndShowsTheAward() {
        val activity = startMainActivity()
        val fragment = MirorioFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        // Two seconds of simulated main-looper time let the fragment's startup posts run before
        // its view model is read.
        looper.idleFor(Duration.ofSeconds(2))

        val model = fragment.viewModel
        // This is read before the click; both counters are compared against it minus one.
        val plays = model.awardAmount
        // the red-packet award can't open in this copy (its text is hidden), so make the gold award all but certain
        model.settingsLazyValue.rewards.add(WeightedPool.Entry(GameAwardType.GOLD), 1_000_000_000)
        fragment.binding.toolbar.backButton.performClick()
        // One more second of looper time lets the award dialog be added before the fragment list
        // is searched.
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals(plays - 1, model.awardAmount)
        assertEquals(plays - 1, model.scratchState.count)
        // single() fails if no gold dialog was added, or if more than one was.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GoldRewardFragment>().single()
        assertTrue((dialog.binding as Dispatcher3).tvGold.text.startsWith("+"))
    }
}
