package app.scene

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import app.ads.errors.NewsTypes
import app.ads.errors.databinding.SceneFragmentBinding
import app.battery.scenes.popup.NewsPopupTaskProvider
import app.poll.task.PermissionController
import app.scene.finger.SceneFragment
import core.common.kit.app.base.util.ComponentHolder
import core.feature.host.page.config.PageKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupSceneFingerGuideTest {

    @Test
    fun fingerGuideShowsTheSceneAndItsActionRunsTheSceneTask() {
        // The finger animation's asset name is hidden in this copy, so its load fails; Lottie's loads are held here
        // (one that ends before its listener is added, or a cached one, would report the failure at once).
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        val lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = java.util.concurrent.Executor { }
        val module = NewsPopupTaskProvider()
        val results = mutableListOf<Int>()
        val page = SceneFragment.newInstance { _, shown, code -> if (shown) results += code }
        ComponentHolder.getInstance().put(PageKeys.KEY_FRAGMENT, page)
        // The page-id extra's key is a hidden string (empty in this copy).
        val controller = Robolectric.buildActivity(app.model2.AppModel::class.java,
            Intent(RuntimeEnvironment.getApplication(), app.model2.AppModel::class.java).putExtra("", "popup")).create()
        ViewModelProvider(controller.get()).get(PermissionController::class.java).settings = module
        try {
            controller.start().resume().visible()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            LottieTask.EXECUTOR = lottieExecutor
        }

        val views = page.binding as SceneFragmentBinding
        assertEquals(NewsTypes.news_tp_pop_yxsdbm, shadowOf(views.iconView.drawable).createdFromResId)
        assertEquals(View.GONE, views.skipButton.visibility)
        assertTrue(page.highlightView!!.parent === views.rootLayout)

        views.actionButton.performClick()
        views.actionButton.performClick()
        assertEquals(listOf(1), results)

        val done = runBlocking { module.getSettings().items!![0].action() }
        assertTrue(done)
        // killed-process count (3 when the list can't be had) then a saving of 15..25
        assertTrue(module.getScene().helper.toString(), module.getScene().helper.matches(Regex("3(1[5-9]|2[0-5])")))
    }
}
