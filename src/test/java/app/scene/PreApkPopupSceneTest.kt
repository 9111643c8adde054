package app.scene

import android.os.Environment
import androidx.recyclerview.widget.GridLayoutManager
import app.battery.scenes.popup.CacheFragment
import app.scenes.preapk.fragment.PreApkScenesFragment
import com.app.core.scenes.ui.databinding.NfFragmentScenesPreApkBinding
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class PreApkPopupSceneTest {

    @Test
    fun installPackageSceneShowsItsPageAndFindsStaleApks() {
        // SceneRegistry can't be made here: registering its second module (WifiDisconnectCard) parses a hidden colour.
        val module = CacheFragment()
        // The page as the module makes it (findFragment); its button's event name is decoded in place, so a click stops.
        val page = PreApkScenesFragment().also { it.fragmentCallback = app.media.model.AttachCallback { _, _ -> } }
        showInPopupHost(page, module, "popup-pre-apk")
        val views = page.binding as NfFragmentScenesPreApkBinding
        assertEquals(4, (views.rvApps.layoutManager as GridLayoutManager).spanCount)
        assertTrue(page.fingerHelperView!!.parent === views.rootView)

        // An APK left for more than three days is kept; a fresh one of an app not installed is not.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dir = Environment.getExternalStorageDirectory().apply { mkdirs() }
        val stale = File(dir, "old.apk").apply { writeBytes(ByteArray(10)); setLastModified(System.currentTimeMillis() - 4 * 86_400_000L) }
        File(dir, "new.apk").writeBytes(ByteArray(20))
        // The count text's colour is hidden (parsing it fails), so prepare reports false after the list is kept.
        assertFalse(runBlocking { module.prepare() })
        assertEquals(listOf(stale.path), module.entries!!.map { it.summary })
    }
}
