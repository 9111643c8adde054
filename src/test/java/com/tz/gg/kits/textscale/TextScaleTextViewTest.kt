package com.tz.gg.kits.textscale

import android.os.Looper
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.textscale.TextScaleManager
import app.ui.textscale.dialog.ChooseTextScaleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextScaleTextViewTest {

    @Test
    fun levelChosenInTheDialogResizesTheTextAndIsKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = TextScaleTextView(activity)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
        view.setBaseTextSize(20f)
        activity.setContentView(LinearLayout(activity).apply { addView(view) })

        val dialog = ChooseTextScaleDialog()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.seekBar.progress = 2
        assertTrue(dialog.binding.layoutLarge.isSelected)
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)

        // Opened again, the dialog shows the level chosen and keeps it.
        val again = ChooseTextScaleDialog()
        again.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, again.binding.seekBar.progress)

        val manager = TextScaleManager.instance
        assertEquals(20f * manager.scaleFor(2), view.textSize, 0.01f)
        assertEquals(2, manager.currentLevel())

        manager.store.scale = manager.scaleFor(0)
        assertEquals(20f * manager.scaleFor(0), view.textSize, 0.01f)
    }
}
