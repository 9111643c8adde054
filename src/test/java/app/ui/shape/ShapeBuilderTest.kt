package app.ui.shape

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.ui.core.view.util.DpUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ShapeBuilderTest {

    @Test
    fun eachCornerRadiusRoundsItsOwnCorner() {
        val view = View(RuntimeEnvironment.getApplication())
        val drawable = createGradientDrawable(
            view, IntHolder(0), 0f, 0f, 4f, 0f, 8f, Color.RED, 0, 0f, 0f, 0f, 0, 0, 0, 0, 0, 0f, 0f, 0f
        ) as GradientDrawable
        // top-left, top-right, bottom-right, bottom-left, each as an x and y pair
        assertArrayEquals(floatArrayOf(0f, 0f, 4f, 4f, 0f, 0f, 8f, 8f), drawable.cornerRadii, 0f)
    }

    @Test
    @Config(qualifiers = "hdpi")
    fun dpSizesFollowTheScreenDensityWhateverTheFontScale() {
        RuntimeEnvironment.setFontScale(2f)
        assertEquals(15, DpUtil.dpToPx(RuntimeEnvironment.getApplication(), 10f))
    }
}
