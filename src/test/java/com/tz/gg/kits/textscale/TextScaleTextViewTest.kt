package com.tz.gg.kits.textscale

import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import app.ui.textscale.TextScaleManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextScaleTextViewTest {

    @Test
    fun chosenScaleLevelResizesTheTextAndIsKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = TextScaleTextView(activity)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
        view.setBaseTextSize(20f)
        activity.setContentView(view)

        val manager = TextScaleManager.instance
        manager.store.scale = manager.scaleFor(2)
        assertEquals(20f * manager.scaleFor(2), view.textSize, 0.01f)
        assertEquals(2, manager.currentLevel())

        manager.store.scale = manager.scaleFor(0)
        assertEquals(20f * manager.scaleFor(0), view.textSize, 0.01f)
    }
}
