package com.mc.cpyr.lib_common.dialog.vest

import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.ads.config.remote.AppProxy
import app.dialog.handlers.MoneyTaskClickListener
import app.main.startMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoneyTaskDialogTest {

    @After
    fun tearDown() {
        AppProxy.ready = false
    }

    // the dialog parses its hidden money colour when its view is made, so it is held before its view: the
    // watch-video button's listener runs on it from there
    @Test
    fun watchVideoSkipsTheAdWhenTheAppIsReadyAndClosesWithTheRewardResult() {
        val activity = startMainActivity()
        val dialog = MoneyTaskDialog()
        activity.supportFragmentManager.beginTransaction()
            .add(dialog, "money")
            .setMaxLifecycle(dialog, Lifecycle.State.CREATED)
            .commitNow()
        assertTrue(dialog.isAdded)

        AppProxy.ready = true
        MoneyTaskClickListener(dialog).onClick(activity.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(-2, dialog.resultCode)
        assertFalse(dialog.isAdded)
    }
}
