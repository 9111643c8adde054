package app.award.dialog

import android.os.Looper
import android.view.View
import app.award.data.repository.AwardRepository
import app.award.databinding.AwardDialogBinding
import app.award.impl.AccrualController
import app.main.startMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardDialogFragmentTest {

    // the coin fly animation's asset name is hidden in this copy, so its load fails (and only that is let pass)
    private fun idle(run: () -> Unit) {
        repeat(3) {
            try {
                run(); return
            } catch (e: IllegalStateException) {
                if (e.message != "Unable to parse composition") throw e
            }
        }
    }

    @Test
    fun showsTheLevelMultiplierPaysTheGoldAndClosesAfterTheCountdown() {
        val activity = startMainActivity()

        val before = AccrualController.instance().getValue()
        // With no stored award item the gold is a step of the first band in thousandths, not the whole gap to the limit
        assertTrue(AccrualController.instance().getRewardGold() in 0.4f..0.6f)
        val dialog = AwardDialogFragment.newInstance(2f)
        dialog.show(activity.supportFragmentManager, null)
        val looper = shadowOf(Looper.getMainLooper())
        idle { looper.idle() }
        val binding = dialog.binding as AwardDialogBinding
        // a balance under 40 gives a level multiplier of 7 to 15; the award offered is the gold times it
        val multiplier = binding.multiplierView.text.toString().toInt()
        assertTrue(multiplier in 7..15)
        assertEquals(2f * multiplier, AwardRepository.getInstance().awardAmount, 0.001f)
        assertEquals(View.GONE, binding.closeView.visibility)

        // the countdown ticks on a background clock: wait for it in real time
        repeat(60) {
            if (binding.closeView.visibility == View.VISIBLE) return@repeat
            Thread.sleep(100)
            idle { looper.idle() }
        }
        assertEquals(before + 2f, AccrualController.instance().getValue(), 0.001f)
        assertEquals(View.VISIBLE, binding.closeView.visibility)
        // the countdown's last tick clears its count
        assertEquals("", binding.countView.text.toString())

        binding.closeView.performClick()
        looper.idle()
        assertEquals(-2, dialog.resultCode)
        assertFalse(dialog.isAdded)
    }
}
