package app.cooling.card

import android.content.Intent
import android.net.Uri
import app.core.scenes.scene.SceneStateManager
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.ScenesContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UninstallCleanScenesTest {

    @Test
    fun uninstallResidueOpensItsPageOnceStorageAccessIsHeldAndItsEventRefreshesTheCards() {
        val app = RuntimeEnvironment.getApplication()
        val wechat = WechatCleanScenes()
        ScenesManager.getInstance().addScenes(UninstallCleanScenes())
        ScenesManager.getInstance().addScenes(wechat)
        SceneStateManager.instance.refreshedAt = 0L // another test's scene may have refreshed the cards just now
        // The tree the scene asks for is a hidden string (empty here); hold read access to it.
        app.contentResolver.takePersistableUriPermission(Uri.parse(""), Intent.FLAG_GRANT_READ_URI_PERMISSION)

        ScenesManager.getInstance().openScene(app, 8)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScenesContainerActivity::class.java.name, started.component!!.className)
        assertEquals(8, started.getIntExtra(ScenesContainerActivity.EXTRA_TYPE, -1))
        // The opening's event refreshes the stale cards (on a worker thread): the WeChat card finds no WeChat
        // installed (its package name is hidden) and turns itself off, then stops at its tip's hidden colour.
        val deadline = System.currentTimeMillis() + 5000
        while (!wechat.isDisabled && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(wechat.isDisabled)
    }
}
