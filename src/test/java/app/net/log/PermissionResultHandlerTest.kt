/*
 * Feeds PermissionResultHandler a granted result and then a refused one with no rationale. It
 * checks what reaches the callback, that the refusal is stored in PreferenceStore, and that a
 * PermissionDialogFragment opens whose instructions button starts the app's settings page and
 * dismisses the dialog.
 */
package app.net.log

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.permission.dialog.PermissionDialogFragment
import app.storage.PreferenceStore
import com.tbruyelle.rxpermissions3.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionResultHandlerTest {

    @Test
    fun refusalForGoodIsStoredAndOpensTheSettingsDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog is inflated with this activity's theme, so an AppCompat theme is set before
        // any dialog is shown.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val answers = mutableListOf<Boolean>()
        val handler = PermissionResultHandler<Any?>({ answers.add(it) }, activity)

        // Granted, with rationale false: the callback gets true and no dialog fragment is added.
        handler.accept(Permission("android.permission.CAMERA", true, false))
        assertEquals(listOf(true), answers)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // Not granted and no rationale to show, which RxPermissions reports when the user has
        // refused for good; idling lets the dialog transaction run.
        handler.accept(Permission("android.permission.CAMERA", false, false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, false), answers)
        // The preference key is a hidden string (empty in this copy).
        assertTrue(PreferenceStore.prefs.getBoolean("", false))

        val dialog = activity.supportFragmentManager.fragments.single() as PermissionDialogFragment
        dialog.binding.getPermissionInstructions.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity.application).nextStartedActivity
        assertNotNull(settings)
        // The started intent's data carries this app's package name as its scheme-specific part.
        assertEquals(activity.packageName, settings.data!!.schemeSpecificPart)
        // The click also removes the dialog, so it is no longer added.
        assertFalse(dialog.isAdded)
    }
}
