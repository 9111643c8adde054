/*
 * Shows the gold reward dialog over the main activity. It checks the label, checks that the wallet
 * gains the reward after the delay, and checks that confirming closes the dialog with result code
 * -2.
 */
package app.award.dialog

import android.os.Looper
import app.award.databinding.Dispatcher3
import app.main.startMainActivity
import com.mc.cpyr.lib_common.wallet.manager.WalletManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoldRewardFragmentTest {

    @Test
    fun showsTheRewardRollsTheWalletAndClosesOnConfirm() {
        val activity = startMainActivity()

        val before = WalletManager.getInstance().getGold()
        val dialog = GoldRewardFragment.newInstance(1.5f)
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = dialog.binding as Dispatcher3
        // The label is the amount with a leading plus sign and the yuan character after it, so
        // 1.5f shows as +1.5 followed by that character.
        assertEquals("+1.5\u5143", binding.tvGold.text.toString())

        // the reward goes into the wallet (its shown figure uses a hidden format pattern in this copy)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(before + 1.5f, WalletManager.getInstance().getGold(), 0.001f)

        binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // -2 is the result code the dialog holds once the confirm button has closed it.
        assertEquals(-2, dialog.resultCode)
        assertFalse(dialog.isAdded)
    }
}
