package app.scene

import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.battery.scenes.popup.CacheFragment
import app.poll.task.PermissionController
import app.scenes.preapk.fragment.PreApkScenesFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.app.core.scenes.ui.databinding.NfFragmentScenesPreApkBinding
import core.common.kit.app.base.util.ComponentHolder
import core.feature.host.page.config.PageKeys
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class PreApkPopupSceneTest {

    @Test
    fun installPackageSceneShowsItsPageAndFindsStaleApks() {
        // SceneRegistry can't be made here: registering its second module (WifiDisconnectCard) parses a hidden colour.
        val module = CacheFragment()
        // The page-id extra (its key is hidden, "") is seen once per process: this test uses its own id.
        // The page as the module makes it (findFragment); its button's event name is decoded in place, so a click stops.
        val page = PreApkScenesFragment().also { it.fragmentCallback = app.media.model.AttachCallback { _, _ -> } }
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        val lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = java.util.concurrent.Executor { }
        ComponentHolder.getInstance().put(PageKeys.KEY_FRAGMENT, page)
        val controller = Robolectric.buildActivity(app.model2.AppModel::class.java,
            Intent(RuntimeEnvironment.getApplication(), app.model2.AppModel::class.java).putExtra("", "popup-pre-apk")).create()
        ViewModelProvider(controller.get()).get(PermissionController::class.java).settings = module
        try {
            controller.start().resume().visible()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            LottieTask.EXECUTOR = lottieExecutor
        }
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
