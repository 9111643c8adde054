package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import android.os.Looper
import app.award.impl.AccrualController
import app.main.startMainActivity
import com.mc.cpyr.lib_common.databinding.LibcommonDialogRedPacketBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {

    @Test
    fun rollsTheMoneyShowsTheGoalAndClosesWithItsResult() {
        val activity = startMainActivity()
        // the argument keys are hidden (all ""), so amount and money share one value; a zero amount keeps the
        // amount label off its hidden highlight colour
        val dialog = RedPacketDialog().apply { arguments = Bundle().apply { putFloat("", 0f) } }
        val results = dialog.showRedPacket(activity.supportFragmentManager, "red").test()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(2))

        val binding = dialog.binding as LibcommonDialogRedPacketBinding
        // the money rolls from 66.01 down to the balance given, formatted by the award controller
        assertEquals(AccrualController.instance().formatValue(0f), binding.tvMoney.text.toString())
        assertEquals("\u6ee10", binding.tvMax.text.toString())

        binding.btnAction.performClick()
        looper.idle()
        assertFalse(dialog.isAdded)
        results.assertValue(-2)
    }
}
