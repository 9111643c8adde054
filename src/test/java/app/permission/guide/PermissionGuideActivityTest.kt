/*
 * Checks that a click on PermissionGuideActivity's emptyView finishes the activity once the main
 * looper has run.
 */
package app.permission.guide

import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    @Test
    fun tapAnywhereClosesTheGuide() {
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        activity.emptyView.performClick()
        // Runs anything the click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
