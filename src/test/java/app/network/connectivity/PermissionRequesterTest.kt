/*
 * Calls PermissionRequester.requestPermissions for the camera permission before and after granting
 * it through Robolectric, and checks that the last callback gets false and then true.
 */
package app.network.connectivity

import android.Manifest
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {

    @Test
    fun theRequesterHandsOnWhetherThePermissionsAreGranted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()
        val perms = arrayOf(Manifest.permission.CAMERA)

        PermissionRequester.requestPermissions(activity, perms, {}, { results += it })
        // Granted between the two calls, so the same request gives a different answer; the empty
        // first callback is not checked.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        PermissionRequester.requestPermissions(activity, perms, {}, { results += it })

        assertEquals(listOf(false, true), results)
    }
}
