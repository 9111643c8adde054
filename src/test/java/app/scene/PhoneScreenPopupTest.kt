/*
 * Prepares PhoneScreenPopupConfig and checks its scene data, then shows it in a SceneFragment
 * hosted by AppModel and checks which drawable the icon was made from. The page is passed in
 * through ComponentHolder under PageKeys.KEY_FRAGMENT, and the module through the activity's
 * PermissionController view model. The module is set after create and before start.
 */
package app.scene

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.ads.errors.NewsTypes
import app.ads.errors.databinding.SceneFragmentBinding
import app.battery.scenes.popup.PhoneScreenPopupConfig
import app.poll.task.PermissionController
import app.scene.finger.SceneFragment
import com.airbnb.lottie.LottieCompositionFactory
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
class PhoneScreenPopupTest {

    @Test
    fun phoneScreenPopupWithoutASessionEntryKeepsItsTextAndShowsItsIcon() {
        // Clears Lottie's cache so no composition left by another test is reused.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        val module = PhoneScreenPopupConfig()
        // Read before prepare so the text can be compared afterwards.
        val before = module.getScene().description
        // no ad-guard session entry in this copy: the popup is still offered, its text unchanged
        assertTrue(runBlocking { module.prepare() })
        assertEquals(before, module.getScene().description)
        assertEquals(25, module.getScene().position)

        // The callback ignores its arguments; only the page's views are checked.
        val page = SceneFragment.newInstance { _, _, _ -> }
        // the page-id extra (hidden key, "") is taken once per id: this page gets its own
        ComponentHolder.getInstance().put(PageKeys.KEY_FRAGMENT, page)
        val controller = Robolectric.buildActivity(app.model2.AppModel::class.java,
            Intent(RuntimeEnvironment.getApplication(), app.model2.AppModel::class.java).putExtra("", "phone-screen")).create()
        // Set between create and start, so the module is in place before the page is shown.
        ViewModelProvider(controller.get()).get(PermissionController::class.java).settings = module
        try {
            controller.start().resume().visible()
            shadowOf(Looper.getMainLooper()).idle()
        } catch (e: IllegalStateException) {
            if (e.message != "Unable to parse composition") throw e
        }
        val views = page.binding as SceneFragmentBinding
        // createdFromResId gives the drawable resource the icon was built from.
        assertEquals(NewsTypes.img_pop_phone_screen, shadowOf(views.iconView.drawable).createdFromResId)
    }
}
